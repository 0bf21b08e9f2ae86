package app.concurrent;

import futures.CancellationMarker;
import futures.CancelledMarker;

/** What a SettableResult holds in value once it is cancelled. */
public final class CancelledValue implements CancelledMarker, CancellationMarker {
}

package pending;

import app.concurrent.SettableResult;

/** A delegate worker's pending result. */
public class PendingResult extends SettableResult {
}

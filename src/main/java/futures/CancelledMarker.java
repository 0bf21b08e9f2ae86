package futures;

/** Marks a cancelled future's value; app.concurrent.CancelledValue is the one implementation. */
public interface CancelledMarker {
}

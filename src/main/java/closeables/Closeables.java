/*
 * Closes a stream after work that may have failed, keeping the work's failure as the one that
 * propagates.
 */
package closeables;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
  /** Closes the stream; a failure while closing after cause is added to cause, not thrown. */
  public static void closeFinally(Closeable stream, Throwable cause) throws IOException {
    // With no pending cause, a failure to close propagates as is.
    if (cause == null) {
      stream.close();
      return;
    }
    try {
      stream.close();
    } catch (Throwable closeFailure) {
      // The close failure rides along as suppressed, so the caller's original exception stays the
      // one rethrown.
      cause.addSuppressed(closeFailure);
    }
  }
}

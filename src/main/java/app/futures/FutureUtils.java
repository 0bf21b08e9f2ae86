/*
 * Blocks on a future until it completes and restores the thread's interrupt flag afterwards.
 */
package app.futures;

import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
  /** Waits for the value without giving up on interrupts; a failure comes out as ExecutionException. */
  public static Object getResult(Future future) throws ExecutionException {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          // The interrupt is remembered and the wait is retried; finally sets the flag again, even
          // when get fails.
          interrupted = true;
        } catch (CompletionException e) {
          // Unwraps a CompletionException, such as SettableResult.get throws, into a checked
          // ExecutionException with the same cause.
          throw new ExecutionException(e.getCause());
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
}

/*
 * Routes an exception to the current thread's uncaught-exception handler; the context argument is
 * not consulted.
 */
package app.coroutines;

public final class CoroutineErrors {
  /** Hands a dispatched task's uncaught exception to the current thread's handler. */
  public static void handle(Object context, Throwable exception) {
    Thread thread = Thread.currentThread();
    thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
  }
}

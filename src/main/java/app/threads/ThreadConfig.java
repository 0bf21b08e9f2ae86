/*
 * An immutable pair of a strict-mode flag and an error handler, both fixed at construction.
 */
package app.threads;

public class ThreadConfig {
  public final boolean strictMode;
  /** What a failed task is reported to; the failure itself is dropped. */
  public final Object errorHandler;

  public ThreadConfig(boolean strictMode, Object errorHandler) {
    this.strictMode = strictMode;
    this.errorHandler = errorHandler;
  }
}

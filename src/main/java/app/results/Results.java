/*
 * Instances come only from failure, so any Results value marks a failure and never a success.
 */
package app.results;

/** A failure value: what a continuation is resumed with, or what a failed future holds. */
public final class Results {
  public final Throwable exception;

  private Results(Throwable exception) {
    this.exception = exception;
  }

  public static Results failure(Throwable exception) {
    return new Results(exception);
  }
}

/*
 * Keeps a message and throws UnsupportedOperationException with it on every call to fail.
 */
package app.views;

/** A click action that is not supported: it always fails with its message. */
public class FailingAction {
  public final String message;

  public FailingAction(String message) {
    this.message = message;
  }

  public void fail() {
    throw new UnsupportedOperationException(message);
  }
}

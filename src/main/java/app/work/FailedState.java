/*
 * Operation state carrying a failure cause; toString reports its message, e.g. "FAILURE (null)"
 * when the cause has no message.
 */
package app.work;

import states.OperationState;

public final class FailedState extends OperationState {

  public final Throwable cause;

  public FailedState(Throwable th) {
    this.cause = th;
  }

  @Override
  public final String toString() {
    return "FAILURE (" + this.cause.getMessage() + ")";
  }
}

/*
 * Marker operation state whose only behaviour is reporting IN_PROGRESS from toString.
 */
package app.work;

import states.OperationState;

public final class InProgressState extends OperationState {

  @Override
  public final String toString() {
    return "IN_PROGRESS";
  }
}

/*
 * Marker operation state whose only behaviour is reporting SUCCESS from toString.
 */
package app.work;

import states.OperationState;

public final class SuccessState extends OperationState {
  @Override
  public final String toString() {
    return "SUCCESS";
  }
}

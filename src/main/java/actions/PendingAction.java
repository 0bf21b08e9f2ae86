/*
 * A callback with no arguments and no result, invoked through run.
 */
package actions;

public interface PendingAction {
  void run();
}

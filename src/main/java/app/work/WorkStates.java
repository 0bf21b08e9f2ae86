/*
 * Shared singleton SUCCESS and IN_PROGRESS states; interface fields are implicitly public, static
 * and final.
 */
package app.work;

public interface WorkStates {
  static final SuccessState SUCCESS = new SuccessState();
  static final InProgressState IN_PROGRESS = new InProgressState();
}

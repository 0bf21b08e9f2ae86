/*
 * Receives either a value or a failure from a finished task.
 */
package app.tasks;

public interface ResultCallback {
  void onSuccess(Object value);

  void onFailure(Throwable failure);
}

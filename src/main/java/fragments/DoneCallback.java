/*
 * One-method interface, so a lambda can serve as the done callback.
 */
package fragments;

/** Done callback: closes the activity hosting a fragment. */
public interface DoneCallback {
  void finishActivity();
}

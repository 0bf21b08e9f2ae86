/*
 * Told which server position was chosen, so the caller can finish with it.
 */
package app.servers;

public interface ServerChoiceCallback {
  void finishWithPosition(int position);
}

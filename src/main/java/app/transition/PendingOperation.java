/*
 * A one-way flag: complete sets completed, and nothing here resets it.
 */
package app.transition;

public class PendingOperation {
  public boolean completed;

  public void complete() {
    completed = true;
  }
}

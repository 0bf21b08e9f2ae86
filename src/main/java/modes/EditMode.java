/*
 * The finished flag makes finish run onFinished on the first call only; later calls do nothing.
 */
package modes;

/** An edit (action) mode: finishing ends it once and tells its callback. */
public class EditMode {
  public final Runnable onFinished;
  public boolean finished;

  public EditMode(Runnable onFinished) {
    this.onFinished = onFinished;
  }

  public void finish() {
    if (!finished) {
      finished = true;
      onFinished.run();
    }
  }
}

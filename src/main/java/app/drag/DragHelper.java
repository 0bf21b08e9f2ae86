/*
 * Each call moves the view one clamped step and reports whether more calls are needed.
 */
package app.drag;

import android.view.View;

/** Settles a released view horizontally to finalLeft, at most step pixels per frame. */
public class DragHelper {
  public final View view;
  public final int finalLeft;
  public final int step;

  public DragHelper(View view, int finalLeft, int step) {
    this.view = view;
    this.finalLeft = finalLeft;
    this.step = step;
  }

  /**
   * The move is dx clamped to [-step, step]: with step 10, left 0 and finalLeft 25, it moves 10,
   * 10 and then 5, returning true, true, false.
   */
  public boolean continueSettling() {
    int dx = finalLeft - view.getLeft();
    view.offsetLeftAndRight(Math.max(-step, Math.min(step, dx)));
    return view.getLeft() != finalLeft;
  }
}

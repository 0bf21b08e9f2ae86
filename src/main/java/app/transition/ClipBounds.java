/*
 * Applies clip bounds to a view; a null Rect removes the clipping.
 */
package app.transition;

import android.graphics.Rect;
import android.view.View;

public class ClipBounds {
  public static void set(View view, Rect bounds) {
    view.setClipBounds(bounds);
  }
}

// Stand-in for AndroidX's DrawerLayout: a FrameLayout whose children with a layout gravity are drawers, shown while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
  // 2 means locked open: such a drawer is never closed by closeDrawerFor.
  public int lockMode;

  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static boolean m(View drawer) {
    return drawer.getVisibility() == View.VISIBLE;
  }

  /**
   * Ignores the drawer: all drawers share one lock mode, while AndroidX keeps one per edge.
   */
  public int h(View drawer) {
    return lockMode;
  }

  /**
   * Hides at once and ignores animate; AndroidX slides the drawer shut.
   */
  public void b(View drawer, boolean animate) {
    drawer.setVisibility(View.GONE);
  }

  public void o(View drawer) {
    drawer.setVisibility(View.VISIBLE);
  }

  public void c() {
    for (int i = 0; i < getChildCount(); i++) {
      if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
        b(getChildAt(i), true);
      }
    }
  }

  public View e(int gravity) {
    int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    for (int i = 0; i < getChildCount(); i++) {
      int childGravity = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
      if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY
          && (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
        return getChildAt(i);
      }
    }
    return null;
  }

  public static String j(int gravity) {
    return (gravity & Gravity.START) == Gravity.START ? "START" : Integer.toHexString(gravity);
  }
}

// Stand-in for AndroidX's ViewPager: holds its pages as children and shows only the current one.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
  private int current;

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public int getCurrentItem() {
    return current;
  }

  // Out-of-range items stop at the first or last page.
  public void setCurrentItem(int item) {
    // Child views count as pages; AndroidX's ViewPager uses its PagerAdapter's count instead.
    current = Math.max(0, Math.min(item, getChildCount() - 1));
    for (int k = 0; k < getChildCount(); k++) {
      getChildAt(k).setVisibility(k == current ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void onViewAdded(View child) {
    setCurrentItem(current);
  }
}

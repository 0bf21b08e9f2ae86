/*
 * Moves a ViewPager to the selected tab's position. Kinds 0 and 1 cast the target itself to
 * ViewPager; any other kind casts it to ActivityList and uses its viewPager field.
 */
package app.ui;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.atlasvpn.freeserver.Activities.ActivityList;

import tabs.TabItem;
import tabs.TabSelectListener;

public final class PageChangeListener implements TabSelectListener {
  public final int kind;
  /**
   * Typed as KeyEvent.Callback, which both View and Activity implement, so one field can hold
   * either a pager or the activity.
   */
  public final KeyEvent.Callback target;

  public PageChangeListener(KeyEvent.Callback callback, int kind) {
    this.kind = kind;
    this.target = callback;
  }

  @Override
  public final void onSelected(TabItem tab) {
    switch (this.kind) {
      case 0:
        ((ViewPager) this.target).setCurrentItem(tab.position);
        break;
      case 1:
        ((ViewPager) this.target).setCurrentItem(tab.position);
        break;
      default:
        ((ActivityList) this.target).viewPager.setCurrentItem(tab.position);
        break;
    }
  }
}

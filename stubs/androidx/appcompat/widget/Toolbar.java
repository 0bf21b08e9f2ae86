// Stand-in for AppCompat's Toolbar: the platform toolbar plus the presenter of its expanded item; p() tells whether its overflow menu shows.
package androidx.appcompat.widget;

import android.content.Context;
import widgets.ExpandedMenuPresenter;

public class Toolbar extends android.widget.Toolbar {
  public ExpandedMenuPresenter O_3;

  public Toolbar(Context context) {
    super(context);
  }

  public boolean p() {
    return isOverflowMenuShowing();
  }
}

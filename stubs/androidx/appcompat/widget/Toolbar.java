// Stand-in for AppCompat's Toolbar: the platform toolbar plus the presenter of its expanded item.
package androidx.appcompat.widget;

import android.content.Context;
import widgets.ExpandedMenuPresenter;

public class Toolbar extends android.widget.Toolbar {
  public ExpandedMenuPresenter O_3;

  public Toolbar(Context context) {
    super(context);
  }
}

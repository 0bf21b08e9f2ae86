// Stand-in for AppCompat's Toolbar on the platform's: p() tells whether its overflow menu shows.
package i;

import android.content.Context;
import android.widget.Toolbar;

public class ActionToolbar extends Toolbar {
  public ActionToolbar(Context context) {
    super(context);
  }

  public boolean p() {
    return isOverflowMenuShowing();
  }
}

// Stand-in for AppCompat's toolbar wrapper (decor toolbar): holds the toolbar.
package i;

import androidx.appcompat.widget.Toolbar;

public class ToolbarWrapper {
  public final Toolbar a;

  public ToolbarWrapper(Toolbar a) {
    this.a = a;
  }
}

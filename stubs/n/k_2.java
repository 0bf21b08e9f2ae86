// Stand-in for AppCompat's MenuBuilder on the platform's: k() gives the root menu, c(all) closes it.
package n;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class k_2 extends MenuBuilder {
  public k_2(Context context) {
    super(context);
  }

  public k_2 k() {
    return this;
  }

  public void c(boolean closeAllMenus) {
    close(closeAllMenus);
  }
}

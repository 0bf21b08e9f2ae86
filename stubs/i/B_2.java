// Stand-in for AppCompat's delegate: its window, and telling the window callback a panel menu closed.
package i;

import android.view.Window;

import n.k_2;

public class B_2 {
  public final Window n;

  public B_2(Window n) {
    this.n = n;
  }

  public void r(k_2 menu) {
    Window.Callback callback = n.getCallback();
    if (callback != null) {
      callback.onPanelClosed(108, menu);
    }
  }
}

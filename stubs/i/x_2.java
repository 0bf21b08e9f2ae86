// Stand-in for AppCompat's toolbar menu callback: a window callback.
package i;

import android.view.Window;

public interface x_2 extends Window.Callback {
}

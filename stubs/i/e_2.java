// Stand-in for AppCompat's alert-dialog parameters: the custom view and whether the dialog is cancelable.
package i;

import android.view.View;

public class e_2 {
  public View j;
  public boolean f = true;
}

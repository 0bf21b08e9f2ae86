// Stand-in for AppCompat's AlertDialog: the app's plain dialog.
package i;

import android.content.Context;

import dialogs.SimpleDialog;

public class i_2 extends SimpleDialog {

  public i_2(Context context, int theme) {
    super(context, theme);
  }
}

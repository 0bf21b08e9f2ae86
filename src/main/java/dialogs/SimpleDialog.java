/*
 * A plain Dialog built from a context and a theme resource id.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;

public class SimpleDialog extends Dialog {

  public SimpleDialog(Context context, int themeResId) {
    super(context, themeResId);
  }
}

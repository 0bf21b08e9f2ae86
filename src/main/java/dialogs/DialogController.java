/*
 * The handler runs on the main looper, so a message with what 1, posted from any thread, dismisses
 * the dialog in obj there; other codes return false and stay unhandled.
 */
package dialogs;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/** Controller of a dialog's buttons: message 1 on its handler dismisses the dialog it carries. */
public class DialogController {
  public final Dialog dialog;
  public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
    if (message.what != 1) {
      return false;
    }
    ((Dialog) message.obj).dismiss();
    return true;
  });

  public DialogController(Dialog dialog) {
    this.dialog = dialog;
  }
}

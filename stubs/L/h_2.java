// Stand-in for AppCompat's AlertDialog.Builder: keeps the dialog's parameters in c and builds the dialog from them.
package L;

import android.content.Context;

public class h_2 {
  public final Context context;
  public final int theme;
  public final i.e_2 c = new i.e_2();

  public h_2(Context context, int theme) {
    this.context = context;
    this.theme = theme;
  }

  public i.i_2 a() {
    i.i_2 dialog = new i.i_2(context, theme);
    dialog.setContentView(c.j);
    dialog.setCancelable(c.f);
    return dialog;
  }
}

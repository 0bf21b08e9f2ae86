package K1;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

/** The link dialog's link row: opens the link, then closes the dialog. */
public final class a_2 implements View.OnClickListener {
  public final b_2 fragment;
  public final String link;
  public final i.i_2 dialog;

  public a_2(b_2 fragment, LinearLayout row, String link, i.i_2 dialog) {
    this.fragment = fragment;
    this.link = link;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    dialog.dismiss();
  }
}

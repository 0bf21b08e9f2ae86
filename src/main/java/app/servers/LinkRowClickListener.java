/*
 * Opens the row's link with an ACTION_VIEW intent from the fragment's activity and then dismisses
 * dialog; the row argument is not kept.
 */
package app.servers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

/** The link dialog's link row: opens the link, then closes the dialog. */
public final class LinkRowClickListener implements View.OnClickListener {
  public final ServerListFragment fragment;
  public final String link;
  public final i.i_2 dialog;

  public LinkRowClickListener(ServerListFragment fragment, LinearLayout row, String link, i.i_2 dialog) {
    this.fragment = fragment;
    this.link = link;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // If no activity can handle the link, startActivity throws ActivityNotFoundException and the
    // dismiss below is never reached.
    fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    dialog.dismiss();
  }
}

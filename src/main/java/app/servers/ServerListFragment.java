/*
 * Renders each server as a row in a vertical LinearLayout, with this fragment as the adapter's
 * click listener. A clicked server with a link goes to the link dialog; one without a link
 * finishes with its position. Both paths go through a TypedDelegate.
 */
package app.servers;

import android.view.View;
import android.widget.LinearLayout;

import adapters.ItemAdapter;

import app.shared.TypedDelegate;

import fragments.PromptFragment;

import listeners.ItemClickListener;

import models.ListItem;

/** A page of the server list: a chosen server goes back to the caller, one with a link opens the link dialog. */
public class ServerListFragment extends PromptFragment implements ItemClickListener {
  // Set when the list is to close without the interstitial.
  public boolean skipInterstitial;
  public final ItemAdapter adapter = new ItemAdapter();

  public ServerListFragment() {
    adapter.listener = this;
  }

  public View createView() {
    LinearLayout list = new LinearLayout(requireActivity());
    list.setOrientation(LinearLayout.VERTICAL);
    // Rows are built once per call, so items added later appear only when createView runs again.
    for (int k = 0; k < adapter.items.size(); k++) {
      list.addView(adapter.getView(k, requireActivity()));
    }
    return list;
  }

  @Override
  public void onItemClick(ListItem item) {
    // Only Server items are expected; any other ListItem throws ClassCastException.
    Server server = (Server) item;
    TypedDelegate delegate = new TypedDelegate(this, 0);
    if (server.link != null) {
      delegate.showLinkDialog(server);
    } else {
      delegate.finishWithPosition(server.position);
    }
  }
}

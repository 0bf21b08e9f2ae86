package K1;

import android.view.View;
import android.widget.LinearLayout;

import adapters.ItemAdapter;

import app.shared.TypedDelegate;

import fragments.PromptFragment;

import listeners.ItemClickListener;

import models.ListItem;

/** A page of the server list: a chosen server goes back to the caller, one with a link opens the link dialog. */
public class b_2 extends PromptFragment implements ItemClickListener {
  // Set when the list is to close without the interstitial.
  public boolean h;
  public final ItemAdapter adapter = new ItemAdapter();

  public b_2() {
    adapter.listener = this;
  }

  public View createView() {
    LinearLayout list = new LinearLayout(requireActivity());
    list.setOrientation(LinearLayout.VERTICAL);
    for (int k = 0; k < adapter.items.size(); k++) {
      list.addView(adapter.getView(k, requireActivity()));
    }
    return list;
  }

  @Override
  public void onItemClick(ListItem item) {
    O1.b_2 server = (O1.b_2) item;
    TypedDelegate delegate = new TypedDelegate(this, 0);
    if (server.h != null) {
      delegate.showLinkDialog(server);
    } else {
      delegate.finishWithPosition(server.position);
    }
  }
}

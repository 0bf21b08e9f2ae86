/*
 * Handles clicks in one of four ways, chosen by the kind given at construction. Kind 0 opens a URL
 * in an external viewer from an ActivityUpdate. Kind 1 forwards a ListItem to an ItemAdapter's
 * listener. Kinds 2 and above dismiss a SimpleDialog owned by a PromptFragment or a
 * NoticeFragment. Owner and argument are untyped, so each kind depends on its creator passing
 * matching types; a mismatch surfaces as a ClassCastException on click.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import adapters.ItemAdapter;

import com.atlasvpn.freeserver.Activities.ActivityUpdate;

import dialogs.SimpleDialog;

import fragments.NoticeFragment;
import fragments.PromptFragment;

import listeners.ItemClickListener;

import models.ListItem;

public final class ActionClickListener implements View.OnClickListener {
  public final int kind;
  public final Object owner;
  public final Object argument;

  public ActionClickListener(int kind, Object owner, Object argument) {
    this.kind = kind;
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        String url = (String) this.argument;
        ActivityUpdate activityUpdate = (ActivityUpdate) this.owner;
        // Any exception, such as a parse or launch failure, is swallowed and the user gets no
        // feedback.
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          // The activity is started only when at least one activity resolves the intent; otherwise
          // a toast is shown instead of the launch throwing.
          if (activityUpdate.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            activityUpdate.startActivity(intent);
          } else {
            Toast.makeText(activityUpdate.getApplicationContext(), "There is no app available", Toast.LENGTH_SHORT).show();
          }
        } catch (Exception unused) {
        }
        break;
      case 1:
        ItemAdapter adapter = (ItemAdapter) this.owner;
        ItemClickListener listener = adapter.listener;
        // A null listener makes the click a no-op.
        if (listener != null) {
          listener.onItemClick((ListItem) this.argument);
        }
        break;
      case 2:
        // Dismissal is skipped while the host activity is finishing; requireActivity throws if the
        // fragment is detached.
        if (!((PromptFragment) this.owner).requireActivity().isFinishing()) {
          ((SimpleDialog) this.argument).dismiss();
        }
        break;
      // Every kind other than 0, 1 and 2 lands here, so the owner must then be a NoticeFragment.
      default:
        if (!((NoticeFragment) this.owner).requireActivity().isFinishing()) {
          ((SimpleDialog) this.argument).dismiss();
        }
        break;
    }
  }
}

/*
 * Dispatches clicks to one of six behaviours chosen by kind, with an untyped target cast to the
 * class that behaviour needs. The behaviours are opening the store page from ActivitySplash,
 * toggling a SheetBehavior between states 1 and 2, and posting a message to a DialogController's
 * handler. The others are running a navigation menu item, finishing an EditMode, and collapsing a
 * Toolbar's expanded action view.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.atlasvpn.freeserver.Activities.ActivitySplash;
import com.google.android.material.internal.NavigationMenuItemView;

import dialogs.DialogController;

import menus.MenuItemData;

import modes.EditMode;

import navigation.NavMenuAdapter;
import navigation.NavMenuPresenter;

import sheets.SheetBehavior;

import widgets.ExpandedMenuPresenter;

public final class MultiClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public MultiClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        //link to online application
        ActivitySplash activitySplash = (ActivitySplash) this.target;
        try {
          // The store URI is tried first; if no app can handle it, ActivityNotFoundException
          // triggers the web-page fallback.
          activitySplash.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activitySplash.storePackage)));
        } catch (ActivityNotFoundException e) {
          activitySplash.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activitySplash.storePackage)));
        }
        break;
      case 1:
        SheetBehavior sheet = (SheetBehavior) this.target;
        int state = sheet.state;
        // Only states 2 and 1 swap; a click in any other state leaves the sheet unchanged.
        if (state == 2) {
          sheet.setState(1);
        } else if (state == 1) {
          sheet.setState(2);
        }
        break;
      case 2:
        DialogController controller = (DialogController) this.target;
        // The message carries what=1 with the dialog as its object and is delivered on the
        // controller's handler thread.
        Message message = controller.handler.obtainMessage(1, controller.dialog);
        message.sendToTarget();
        break;
      case 3:
        NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
        NavMenuPresenter presenter = (NavMenuPresenter) this.target;
        NavMenuAdapter adapter = presenter.adapter;
        boolean checked = true;
        if (adapter != null) {
          // updateSuspended is set before performItemAction and cleared after it, on both the
          // checked and unchecked paths.
          adapter.updateSuspended = true;
        }
        MenuItemData itemData = navigationMenuItemView.getItemData();
        boolean performed = presenter.menu.performItemAction(itemData, presenter, 0);
        // An item is marked checked, and the menu view refreshed, only when it is non-null,
        // checkable and its action was performed; for example, a non-checkable item whose action
        // ran causes no refresh.
        if (itemData != null && itemData.isCheckable() && performed) {
          presenter.adapter.setCheckedItem(itemData);
        } else {
          checked = false;
        }
        NavMenuAdapter adapter2 = presenter.adapter;
        if (adapter2 != null) {
          adapter2.updateSuspended = false;
        }
        if (checked) {
          presenter.updateMenuView();
        }
        break;
      case 4:
        ((EditMode) this.target).finish();
        break;
      default:
        // If the presenter or its expanded item is null, the click does nothing.
        ExpandedMenuPresenter expandedPresenter = ((Toolbar) this.target).O_3;
        MenuItemData expandedItem = expandedPresenter == null ? null : expandedPresenter.expandedItem;
        if (expandedItem != null) {
          expandedItem.collapseActionView();
          break;
        }
        break;
    }
  }
}

/*
 * Routes clicks on MainActivity's controls to the action chosen by kind: toggling the start
 * drawer, opening settings, opening the server list through a result launcher, and toggling the
 * connection. The exit dialog's three buttons are handled here as well. Kinds 0 to 3 first give
 * click feedback through UiHelper. The exit-dialog kinds dismiss the dialog only while the
 * activity is not finishing.
 */
package app.ui;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.atlasvpn.freeserver.Activities.ActivityList;
import com.atlasvpn.freeserver.Activities.ActivitySettings;
import com.atlasvpn.freeserver.Activities.MainActivity;

import util.UiHelper;

public final class MainClickListener implements View.OnClickListener {
  public final int kind;
  public final MainActivity activity;

  public MainClickListener(MainActivity mainActivity, int kind) {
    this.kind = kind;
    this.activity = mainActivity;
  }

  @Override
  public final void onClick(View view) {
    MainActivity mainActivity = this.activity;
    switch (this.kind) {
      case 0:
        // Toggles the start drawer.
        UiHelper.clickFeedback(view);
        View drawerView = mainActivity.drawerLayout.e(Gravity.START);
        boolean isOpen = drawerView != null ? DrawerLayout.m(drawerView) : false;
        if (isOpen) {
          mainActivity.drawerLayout.c();
        } else {
          DrawerLayout drawerLayout = mainActivity.drawerLayout;
          // The start drawer is looked up again; if no view has START gravity, this throws instead
          // of silently doing nothing.
          View startDrawer = drawerLayout.e(Gravity.START);
          if (startDrawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(Gravity.START));
          }
          drawerLayout.o(startDrawer);
        }
        break;
      case 1:
        UiHelper.clickFeedback(view);
        mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), ActivitySettings.class));
        break;
      case 2:
        UiHelper.clickFeedback(view);
        Intent intent = new Intent(mainActivity.getApplicationContext(), ActivityList.class);
        // The list is opened through serverListLauncher rather than startActivity, so its result
        // is delivered to that launcher's callback.
        mainActivity.serverListLauncher.launch(intent);
        break;
      case 3:
        UiHelper.clickFeedback(view);
        // The connected flag decides the direction of the toggle.
        if (mainActivity.connected) {
          mainActivity.disconnect();
        } else {
          // updateServer runs before connect, the same order MainResultListener uses after a
          // server pick.
          mainActivity.updateServer();
          mainActivity.connect();
        }
        break;
      // Closes the task without disconnecting.
      case 4:
        if (!mainActivity.isFinishing()) {
          mainActivity.exitDialog.dismiss();
          mainActivity.finishAndRemoveTask();
        }
        break;
      // Disconnects first if connected, then closes the task like kind 4.
      case 5:
        if (mainActivity.connected) {
          mainActivity.disconnect();
        }
        if (!mainActivity.isFinishing()) {
          mainActivity.exitDialog.dismiss();
          mainActivity.finishAndRemoveTask();
        }
        break;
      // Any other kind only dismisses the exit dialog and keeps the activity open.
      default:
        if (!mainActivity.isFinishing()) {
          mainActivity.exitDialog.dismiss();
        }
        break;
    }
  }
}

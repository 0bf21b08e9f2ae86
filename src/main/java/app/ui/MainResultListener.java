/*
 * Handles activity results for MainActivity, choosing by kind between a server selection (kind 1)
 * and a generic OK result (any other kind). Results with any code other than RESULT_OK are
 * ignored.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import activityresult.ActivityResultData;
import activityresult.ResultCallback;

import callbacks.ResultListener;

import com.atlasvpn.freeserver.Activities.MainActivity;

public final class MainResultListener implements ResultListener, ResultCallback {
  public final int kind;
  public final MainActivity activity;

  public MainResultListener(MainActivity mainActivity, int kind) {
    this.kind = kind;
    this.activity = mainActivity;
  }

  @Override
  public void onResult(Object obj) {
    MainActivity mainActivity = this.activity;
    ActivityResultData result = (ActivityResultData) obj;
    switch (this.kind) {
      case 1:
        if (result.resultCode == Activity.RESULT_OK) {
          Intent intent = result.data;
          if (intent != null) {
            // A missing extra falls back to 0, so a result without a position stores index 0 and
            // still reconnects.
            int intExtra = intent.getIntExtra("EXTRA_VPN_POSITION", 0);
            SharedPreferences.Editor editor = mainActivity.prefs.editor;
            editor.putInt("ServerIndex", intExtra);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
            // The stored index is followed by updateServer and then connect, in that order.
            mainActivity.updateServer();
            mainActivity.connect();
            break;
          }
        }
        break;
      default:
        if (result.resultCode == Activity.RESULT_OK) {
          mainActivity.onResultOk();
          break;
        }
        break;
    }
  }
}

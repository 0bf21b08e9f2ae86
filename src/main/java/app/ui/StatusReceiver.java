/*
 * Receives broadcasts for MainActivity: kind 0 formats an elapsed duration into its timer text;
 * any other kind applies a state string and byte counters. Both branches swallow exceptions, so a
 * malformed intent leaves the views unchanged.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.atlasvpn.freeserver.Activities.MainActivity;

import util.UiHelper;

import java.util.Locale;

public final class StatusReceiver extends BroadcastReceiver {
  public final int kind;
  public final MainActivity activity;

  public StatusReceiver(MainActivity mainActivity, int kind) {
    this.kind = kind;
    this.activity = mainActivity;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    MainActivity mainActivity = this.activity;
    switch (this.kind) {
      case 0:
        try {
          long duration = intent.getLongExtra("duration", 0L);
          // Worked example: duration 3,725,000 ms gives 3725 s % 60 = 5 s, 62 min % 60 = 2 and 1
          // h, shown as "01 : 02 : 05". Hours wrap at 24, so 25 h shows 01.
          int seconds = (int) (duration / 1000L) % 60;
          int minutes = (int) ((duration / 60000L) % 60L);
          int hours = (int) ((duration / 3600000L) % 24L);
          // Locale.US keeps the digits ASCII whatever the device locale.
          mainActivity.durationText.setText(String.format(Locale.US, "%02d : %02d : %02d", hours, minutes, seconds));
          break;
        } catch (Exception unused) {
        }
        break;
      default:
        try {
          String stringExtra = intent.getStringExtra("state");
          // The state is applied whatever the action; traffic is updated only for the
          // connectionState action.
          if (stringExtra != null) {
            mainActivity.updateState(stringExtra);
          }
          if ("connectionState".equals(intent.getAction())) {
            // Missing counters default to 0.0 and are formatted like any other value.
            double doubleExtra = intent.getDoubleExtra("byteIn", 0.0d);
            double doubleExtra2 = intent.getDoubleExtra("byteOut", 0.0d);
            mainActivity.downloadText.setText(UiHelper.formatTraffic(doubleExtra));
            mainActivity.uploadText.setText(UiHelper.formatTraffic(doubleExtra2));
          }
        } catch (Exception e) {
        }
        break;
    }
  }
}

/*
 * Handles the two buttons on ActivityTerms. Kind 0 records acceptance, moves on to ActivityHelper
 * and finishes the terms screen. Any other kind opens the privacy policy in ActivityWeb with no
 * transition animation.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.atlasvpn.freeserver.Activities.ActivityHelper;
import com.atlasvpn.freeserver.Activities.ActivityTerms;
import com.atlasvpn.freeserver.Activities.ActivityWeb;

public final class TermsClickListener implements View.OnClickListener {
  public final int kind;
  public final ActivityTerms activity;

  public TermsClickListener(ActivityTerms activityTerms, int kind) {
    this.kind = kind;
    this.activity = activityTerms;
  }

  @Override
  public final void onClick(View view) {
    ActivityTerms activityTerms = this.activity;
    switch (this.kind) {
      case 0:
        SharedPreferences.Editor editor = activityTerms.prefs.editor;
        // The flag is queued for storage before the next screen starts, so it is set even if the
        // launch fails later.
        editor.putBoolean("AcceptPolicy", true);
        editor.apply();
        Intent intent = new Intent(activityTerms.getApplicationContext(), ActivityHelper.class);
        activityTerms.startActivity(intent);
        // Finishing removes the terms screen, so Back from ActivityHelper does not return to it.
        activityTerms.finish();
        break;
      default:
        Intent intent2 = new Intent(activityTerms.getApplicationContext(), ActivityWeb.class);
        // The URL is passed as an extra for ActivityWeb to load.
        intent2.putExtra("EXTRA_OPEN_URL", "https://provider.example/privacy-policy");
        activityTerms.startActivity(intent2);
        // Zero for both animations disables the transition.
        activityTerms.overridePendingTransition(0, 0);
        break;
    }
  }
}

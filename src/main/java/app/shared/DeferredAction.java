/*
 * Starts MainActivity from target and then finishes target, so pressing back does not return to
 * it; the kind argument is not kept.
 */
package app.shared;

import android.content.Intent;

import com.atlasvpn.freeserver.Activities.ActivityHelper;
import com.atlasvpn.freeserver.Activities.MainActivity;

/** Runs after the interstitial: kind 2 leaves the onboarding for the main screen. */
public final class DeferredAction implements Runnable {
  public final ActivityHelper target;

  public DeferredAction(ActivityHelper target, int kind) {
    this.target = target;
  }

  @Override
  public void run() {
    target.startActivity(new Intent(target, MainActivity.class));
    target.finish();
  }
}

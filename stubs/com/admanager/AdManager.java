// Stand-in for the ad manager SDK: no ad ever loads here, so the callback after the interstitial runs at once.
package com.admanager;

import android.app.Activity;

public final class AdManager {

  public static void ShowInterstitialMax(Activity activity, Runnable onDone) {
    onDone.run();
  }
}

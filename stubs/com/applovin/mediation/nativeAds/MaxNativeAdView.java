// Stand-in for the ad SDK's MaxNativeAdView: hands a click on the ad's view to the ad.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
  public static void b(MaxNativeAd ad, View view) {
    ad.last = view;
  }
}

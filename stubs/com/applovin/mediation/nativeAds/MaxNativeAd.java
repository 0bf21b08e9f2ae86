// Stand-in for the ad SDK's MaxNativeAd: a native ad that keeps the view clicked on it.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
  public Object last;
}

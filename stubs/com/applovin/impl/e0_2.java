// Stand-in for the ad SDK's ad-view controller e0_2: keeps the web view, ad or touch it is given.
package com.applovin.impl;

import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;

public class e0_2 {
  public Object last;

  public static void c(e0_2 self, WebView view) {
    self.last = view;
  }

  public static void o(e0_2 self, AppLovinAd ad) {
    self.last = ad;
  }

  public static void a(e0_2 self, MotionEvent event) {
    self.last = event;
  }
}

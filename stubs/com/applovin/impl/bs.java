// Stand-in for the ad SDK's web helper bs: keeps the message or web view it is given.
package com.applovin.impl;

import android.webkit.WebView;

public class bs {
  public Object last;

  public static void d(bs self, String message) {
    self.last = message;
  }

  public static void b(bs self, WebView view) {
    self.last = view;
  }
}

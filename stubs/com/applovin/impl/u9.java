// Stand-in for the ad SDK's u9: keeps the clicked view.
package com.applovin.impl;

import android.view.View;

public class u9 {
  public Object last;

  public static void a(u9 self, View value) {
    self.last = value;
  }
}

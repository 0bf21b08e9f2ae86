// Stand-in for the ad SDK's x6_2: keeps the clicked view.
package com.applovin.impl;

import android.view.View;

public class x6_2 {
  public Object last;

  public static void a(x6_2 self, View value) {
    self.last = value;
  }
}

// Stand-in for the ad SDK's c5_2: keeps the clicked view.
package com.applovin.impl;

import android.view.View;

public class c5_2 {
  public Object last;

  public static void e(c5_2 self, View value) {
    self.last = value;
  }
}

// Stand-in for the ad SDK's b2_2: keeps the task it is given.
package com.applovin.impl;

public class b2_2 {
  public Object last;

  public static void a(b2_2 self, Runnable value) {
    self.last = value;
  }
}

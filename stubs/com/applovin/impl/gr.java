// Stand-in for the ad SDK's gr: holds a_2, which keeps the exception it is given.
package com.applovin.impl;

public class gr {
  public static class a_2 {
    public Object last;

    public static void e(a_2 self, Exception error) {
      self.last = error;
    }
  }
}

// Stand-in for the ad SDK's fm: keeps the result it is given.
package com.applovin.impl;

public class fm {
  public Object last;

  public static void e(fm self, re value) {
    self.last = value;
  }
}

// Stand-in for the ad SDK's aa: keeps the message it is given.
package com.applovin.impl;

public class aa {
  public Object last;

  public static void G(aa self, String value) {
    self.last = value;
  }
}

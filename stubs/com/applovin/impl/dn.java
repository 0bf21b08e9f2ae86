// Stand-in for the ad SDK's dn: keeps the error it is given.
package com.applovin.impl;

import com.applovin.impl.mediation.MaxErrorImpl;

public class dn {
  public Object last;

  public static void e(dn self, MaxErrorImpl value) {
    self.last = value;
  }
}

// Stand-in for the ad SDK's cn: keeps the error it is given.
package com.applovin.impl;

import com.applovin.impl.mediation.MaxErrorImpl;

public class cn {
  public Object last;

  public static void m(cn self, MaxErrorImpl value) {
    self.last = value;
  }
}

// Stand-in for the ad SDK's MaxErrorImpl: an ad error handed to cn and dn.
package com.applovin.impl.mediation;

public class MaxErrorImpl {
}

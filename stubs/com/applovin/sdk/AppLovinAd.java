// Stand-in for the ad SDK's AppLovinAd: an ad handed to e0_2.
package com.applovin.sdk;

public interface AppLovinAd {
}

// Stand-in for the ad SDK's result type re: a value handed to fm.
package com.applovin.impl;

public class re {
}

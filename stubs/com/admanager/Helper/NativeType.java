// Stand-in for the ad manager's NativeType: the native ad's layout size.
package com.admanager.Helper;

public enum NativeType {
  NATIVE_MEDIUM,
  NATIVE_SMALL
}

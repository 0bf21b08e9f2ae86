// Stand-in for the ad manager's executor: keeps the last message it was handed.
package com.admanager.Helper;

public class AdManagerExecutor {
  public String last;

  public static void handleMessage(AdManagerExecutor executor, String message) {
    executor.last = message;
  }
}

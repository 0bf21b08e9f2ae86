/*
 * Pairs a thread priority with the StrictMode thread policy; both fields stay mutable after
 * construction.
 */
package executors;

import android.os.StrictMode;

public class ThreadSettings {
  public int priority;
  public StrictMode.ThreadPolicy threadPolicy;

  public ThreadSettings(int priority, StrictMode.ThreadPolicy threadPolicy) {
    this.priority = priority;
    this.threadPolicy = threadPolicy;
  }
}

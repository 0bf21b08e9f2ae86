/*
 * Throws IllegalStateException unless called on the main Looper's thread; a thread without a
 * Looper fails too.
 */
package app.checks;

import android.os.Looper;

public final class Threads {
  public static void assertMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }
}

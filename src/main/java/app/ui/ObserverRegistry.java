/*
 * Holds a copy-on-write listener list together with an owner, a callback, a flag and a source
 * code. The MainActivity constructor sets flag true and source 0; the r_2 constructor sets flag
 * false and source 1.
 */
package app.ui;

import androidx.fragment.app.r_2;

import com.atlasvpn.freeserver.Activities.MainActivity;

import runtime.CallbackFunction;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverRegistry {

  /**
   * Iteration works on a snapshot, so listeners can be added or removed while others are being
   * notified.
   */
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

  public ObserverRegistry(boolean mainThread) {
    this.flag = mainThread;
  }

  public ObserverRegistry(MainActivity activity) {
    this(true);
    this.source = 0;
    this.owner = activity;
  }

  public ObserverRegistry(r_2 fragment) {
    this(false);
    this.source = 1;
    this.owner = fragment;
  }

  public Object owner;
  public CallbackFunction callback;
  public boolean flag;
  public int source;
}

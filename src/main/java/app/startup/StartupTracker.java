/*
 * A process-wide singleton whose firstDrawDone flag can be set atomically, for example just once
 * with compareAndSet(false, true).
 */
package app.startup;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupTracker {
  private static final StartupTracker INSTANCE = new StartupTracker();

  public final AtomicBoolean firstDrawDone = new AtomicBoolean();

  public static StartupTracker getInstance() {
    return INSTANCE;
  }
}

/*
 * Records the details under the work id in the updater's shared foreground map, then sets future
 * to null to signal success; the context argument is not kept.
 */
package app.work.utils;

import android.content.Context;
import app.concurrent.SettableResult;
import app.work.ForegroundDetails;

import java.util.UUID;

/** Applies a work's foreground details, then completes future. */
public class ForegroundUpdateTask implements Runnable {
  private final ForegroundUpdater updater;
  private final SettableResult future;
  private final UUID id;
  private final ForegroundDetails details;

  public ForegroundUpdateTask(ForegroundUpdater updater, SettableResult future, UUID id, ForegroundDetails details, Context context) {
    this.updater = updater;
    this.future = future;
    this.id = id;
    this.details = details;
  }

  @Override
  public void run() {
    // foreground is shared between tasks, so the put happens while holding its monitor.
    synchronized (updater.foreground) {
      updater.foreground.put(id, details);
    }
    // Set after the put, so a listener on future already finds the details stored.
    future.set(null);
  }
}

/*
 * Bundles what putting a worker in the foreground needs: the context, spec, worker and updater,
 * plus future, a SettableResult created pending for each instance.
 */
package app.work.utils;

import android.content.Context;
import androidx.work.Worker;
import app.concurrent.SettableResult;
import app.model.WorkDescriptor;

/** Puts a worker in the foreground with its details (TaskRunner kind 13); future follows it. */
public class ForegroundRunner {
  /**
   * Completes at most once, so any outcome after the first is dropped.
   */
  public final SettableResult future = new SettableResult();
  public final Context context;
  public final WorkDescriptor spec;
  public final Worker worker;
  public final ForegroundUpdater updater;

  public ForegroundRunner(Context context, WorkDescriptor spec, Worker worker, ForegroundUpdater updater) {
    this.context = context;
    this.spec = spec;
    this.worker = worker;
    this.updater = updater;
  }
}

// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker: its future f finishes early or follows the delegate (RunnableDispatcher kind 11).
package androidx.work.impl.workers;

import futures.SettableTaskFuture;

public class ConstraintTrackingWorker {
  public final Object c = new Object();
  public boolean d;
  public final SettableTaskFuture f = new SettableTaskFuture();
}

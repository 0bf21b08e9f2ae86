/*
 * Extends Future with completion listeners, each run through an executor the caller chooses.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that also takes completion listeners. */
public interface TaskFuture extends Future {
  void addListener(Runnable listener, Executor executor);
}

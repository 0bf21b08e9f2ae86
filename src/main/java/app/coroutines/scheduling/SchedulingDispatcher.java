/*
 * Accepts a context with each dispatch but ignores it, running the task on the wrapped executor
 * just as execute does.
 */
package app.coroutines.scheduling;

import app.coroutines.ExecutorDispatcher;

import java.util.concurrent.Executor;

/** The underlying dispatcher other dispatchers hand their workers to. */
public class SchedulingDispatcher extends ExecutorDispatcher {
  public SchedulingDispatcher(Executor executor) {
    super(executor);
  }

  public void dispatch(Object context, Runnable task) {
    execute(task);
  }
}

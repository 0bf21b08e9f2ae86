/*
 * Forwards every task unchanged to the wrapped executor, so subclasses only choose which executor
 * that is.
 */
package app.coroutines;

import java.util.concurrent.Executor;

/** A dispatcher that runs tasks on an executor. */
public class ExecutorDispatcher implements Executor {
  public final Executor executor;

  public ExecutorDispatcher(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable task) {
    executor.execute(task);
  }
}

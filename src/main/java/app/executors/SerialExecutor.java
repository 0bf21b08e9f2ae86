/*
 * Appends tasks to queue under its monitor and submits the single worker to the backing executor
 * only when no worker is already queued or running.
 */
package app.executors;

import app.tasks.TaskRunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Runs its tasks one at a time, in order, on executor. state is 1 idle, 2 queuing, 3 queued,
 * 4 running; the worker (TaskRunner kind 8) drains queue.
 */
public final class SerialExecutor implements Executor {
  public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
  public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
  public final Executor executor;
  public final TaskRunner worker = new TaskRunner(this);
  public int state = 1;
  public long runCount;

  public SerialExecutor(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable task) {
    long runs;
    synchronized (queue) {
      queue.add(task);
      // States 3 and 4 mean a worker is already scheduled or running and will reach the new task,
      // so no second submission is made.
      if (state == 3 || state == 4) {
        return;
      }
      // The runCount snapshot lets the later check tell whether the worker has already started.
      runs = runCount;
      state = 2;
    }
    // Submitted outside the lock, so the lock is not held during the executor's own work.
    executor.execute(worker);
    synchronized (queue) {
      // Marked queued only if the worker has not started meanwhile.
      if (runCount == runs && state == 2) {
        state = 3;
      }
    }
  }
}

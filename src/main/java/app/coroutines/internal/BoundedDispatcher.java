/*
 * Queues tasks and keeps at most parallelism workers on inner; each worker pulls tasks through
 * nextTask until the queue is empty.
 */
package app.coroutines.internal;

import app.coroutines.scheduling.SchedulingDispatcher;
import app.tasks.TaskRunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its queued tasks on inner with at most parallelism workers (TaskRunner kind 16). */
public class BoundedDispatcher implements Executor {
  public final SchedulingDispatcher inner;
  private final int parallelism;
  private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
  private int workers;

  public BoundedDispatcher(SchedulingDispatcher inner, int parallelism) {
    this.inner = inner;
    this.parallelism = parallelism;
  }

  @Override
  public void execute(Runnable task) {
    synchronized (this) {
      queue.add(task);
      // At the limit the task just waits in the queue for a running worker to take it.
      if (workers >= parallelism) {
        return;
      }
      workers++;
    }
    // The slot is reserved before polling; if another worker already took the task, nextTask
    // returns null and gives the slot back.
    Runnable first = nextTask();
    if (first != null) {
      inner.dispatch(this, new TaskRunner(16, first, this));
    }
  }

  /** The next queued task, or null; a worker that gets null stops. */
  public synchronized Runnable nextTask() {
    Runnable task = queue.poll();
    if (task == null) {
      // The slot is released in the same synchronized step as the empty poll, so execute never
      // counts a worker that is about to stop.
      workers--;
    }
    return task;
  }
}

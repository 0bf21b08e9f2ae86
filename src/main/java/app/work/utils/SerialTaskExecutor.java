/*
 * Runs queued tasks one at a time on the wrapped executor, with execute and scheduleNext both
 * locking on lock to guard the queue and active.
 */
package app.work.utils;

import app.tasks.TaskRunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another on executor; each task schedules the next when it ends. */
public class SerialTaskExecutor implements Executor {
  public final Object lock = new Object();
  public final Executor executor;
  private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  private Runnable active;

  public SerialTaskExecutor(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable task) {
    synchronized (lock) {
      tasks.add(new TaskRunner(12, this, task));
      // While a task is active, execute only queues the new one, so the queue moves on only when
      // scheduleNext is called again.
      if (active == null) {
        scheduleNext();
      }
    }
  }

  public void scheduleNext() {
    synchronized (lock) {
      // On an empty queue poll returns null and leaves active null, so the next execute starts its
      // task at once.
      if ((active = tasks.poll()) != null) {
        executor.execute(active);
      }
    }
  }
}

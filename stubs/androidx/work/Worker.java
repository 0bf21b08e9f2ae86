// Stand-in for androidx.work.Worker: runs doWork() as its work and provides no foreground info.
package androidx.work;

import app.concurrent.SettableResult;
import app.tasks.TaskRunner;
import app.work.Result;

import java.util.UUID;

public abstract class Worker {
  private final UUID id = UUID.randomUUID();

  public abstract Result doWork();

  public UUID getId() {
    return id;
  }

  public SettableResult startWork() {
    SettableResult future = new SettableResult();
    try {
      // Runs doWork here on the caller's thread; AndroidX uses its background executor.
      future.set(doWork());
    } catch (Throwable t) {
      future.setException(t);
    }
    return future;
  }

  public SettableResult getForegroundInfoAsync() {
    SettableResult future = new SettableResult();
    new TaskRunner(5, future, this).run();
    return future;
  }
}

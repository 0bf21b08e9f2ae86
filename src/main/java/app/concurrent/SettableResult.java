/*
 * Completes at most once, through set, setException, setFuture or cancel. All of them go through
 * complete, which stores the outcome under this object's monitor, wakes blocked get callers and
 * then runs the listeners queued so far. A listener added after completion goes straight to its
 * executor. Both get overloads wait on the monitor and then decode value through report.
 */
package app.concurrent;

import app.results.Results;
import app.tasks.TaskFuture;
import futurecore.ResolvableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from outside. value is null while pending, then holds the result, a Results
 * failure or a CancelledValue. get() reports a failure as an unchecked CompletionException.
 */
public class SettableResult implements TaskFuture, ResolvableFuture {
  /**
   * Stands in for a null result, so that a null value can keep meaning pending.
   */
  private static final Object NULL = new Object();
  public volatile Object value;
  private final ArrayList<Runnable> listeners = new ArrayList<>();

  private boolean complete(Object outcome) {
    synchronized (this) {
      // The first outcome wins; later calls return false and change nothing.
      if (value != null) {
        return false;
      }
      value = outcome;
      // notifyAll releases threads parked in either get overload.
      notifyAll();
    }
    for (Runnable listener : listeners) {
      listener.run();
    }
    return true;
  }

  public void set(Object result) {
    complete(result == null ? NULL : result);
  }

  public void setException(Throwable failure) {
    complete(Results.failure(failure));
  }

  public void setFailure(Throwable failure) {
    setException(failure);
  }

  /** Completes this future the way the other one completes. */
  public void setFuture(SettableResult other) {
    // other.value is read when the listener fires, so it is already set; a failed or cancelled
    // other is passed on as it is.
    other.addListener(() -> complete(other.value), Runnable::run);
  }

  public boolean cancel(boolean mayInterrupt) {
    return complete(new CancelledValue());
  }

  public boolean isCancelled() {
    return value instanceof CancelledValue;
  }

  public boolean isDone() {
    return value != null;
  }

  public void addListener(Runnable listener, Executor executor) {
    synchronized (this) {
      if (value == null) {
        // Each listener is wrapped so that, when complete runs it, it is handed to its own
        // executor.
        listeners.add(() -> executor.execute(listener));
        return;
      }
    }
    executor.execute(listener);
  }

  public synchronized Object get() throws InterruptedException {
    while (value == null) {
      wait();
    }
    return report();
  }

  public synchronized Object get(long time, TimeUnit unit) throws InterruptedException, TimeoutException {
    // A fixed nanoTime deadline keeps early wakeups from extending the total wait: 2 seconds with
    // a wakeup after 0.5 leaves 1.5 to wait.
    long end = System.nanoTime() + unit.toNanos(time);
    while (value == null) {
      long left = end - System.nanoTime();
      if (left <= 0) {
        throw new TimeoutException();
      }
      TimeUnit.NANOSECONDS.timedWait(this, left);
    }
    return report();
  }

  private Object report() {
    Object outcome = value;
    if (outcome instanceof CancelledValue) {
      throw new CancellationException("Task was cancelled.");
    }
    if (outcome instanceof Results) {
      throw new CompletionException(((Results) outcome).exception);
    }
    return outcome == NULL ? null : outcome;
  }
}

/*
 * Exposes a BackgroundJob as a TaskFuture. The constructor registers CallbackAdapter kind 0 on the
 * job's completion, which completes, cancels or fails the internal ResultFuture. All TaskFuture
 * methods then delegate to that future.
 */
package app.work;

import app.tasks.TaskFuture;

import coroutines.BackgroundJob;
import futures.CancelledMarker;
import futures.ResultFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureAdapter implements TaskFuture {
  public final ResultFuture future;

  public ListenableFutureAdapter(BackgroundJob launchedJob) {
    this.future = new ResultFuture();
    // Registration happens in the constructor, so the future reflects even a job that completes
    // right after construction.
    launchedJob.onCompletion(false, true, new CallbackAdapter(this, 0));
  }

  @Override
  public void addListener(Runnable runnable, Executor executor) {
    future.addListener(runnable, executor);
  }

  @Override
  public boolean cancel(boolean z) {
    return future.cancel(z);
  }

  @Override
  public Object get() throws InterruptedException {
    return future.get();
  }

  @Override
  public Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
    return future.get(j, timeUnit);
  }

  @Override
  public boolean isCancelled() {
    // Cancellation is read from the stored value's type rather than by calling a method on the
    // future.
    return future.value instanceof CancelledMarker;
  }

  @Override
  public boolean isDone() {
    return future.isDone();
  }
}

/*
 * Guards a continuation so body runs at most once. resumeWith, cancel and resumeUndispatched all
 * go through claim, and only the first caller wins.
 */
package app.coroutines;

import app.results.Results;
import core.VoidResult;
import functions.UnaryFunction;

import java.util.concurrent.Executor;

/**
 * A suspended continuation: body gets its outcome (a value or a Results failure) once, on
 * dispatcher.
 */
public class SuspendedCall {
  public final Executor dispatcher;
  public final UnaryFunction body;
  private boolean resumed;

  public SuspendedCall(Executor dispatcher, UnaryFunction body) {
    this.dispatcher = dispatcher;
    this.body = body;
  }

  private synchronized boolean claim() {
    // Checks and sets resumed in one synchronized step; the assignment yields true, so the first
    // call returns true and every later one returns false.
    return !resumed && (resumed = true);
  }

  public void resumeWith(Object outcome) {
    if (claim()) {
      dispatcher.execute(() -> body.invoke(outcome));
    }
  }

  public boolean cancel(Throwable cause) {
    boolean cancelled = claim();
    if (cancelled) {
      dispatcher.execute(() -> body.invoke(Results.failure(cause)));
    }
    return cancelled;
  }

  /** Resumes in place when already on the given dispatcher, else through its own. */
  public void resumeUndispatched(Executor on) {
    // On a different dispatcher this defers to resumeWith, which posts the work; on the same one,
    // body runs on the calling thread.
    if (on != dispatcher) {
      resumeWith(VoidResult.INSTANCE);
    } else if (claim()) {
      body.invoke(VoidResult.INSTANCE);
    }
  }
}

/*
 * Contract for jobs that take a completion handler, a UnaryFunction, through onCompletion, which
 * returns an Object.
 */
package coroutines;

import functions.UnaryFunction;

/**
 * A background job. It calls the handler once when it ends: with null on a normal end, a
 * CancellationException on cancellation, or the failure.
 */
public interface BackgroundJob {
  Object onCompletion(boolean onCancelling, boolean invokeImmediately, UnaryFunction handler);
}

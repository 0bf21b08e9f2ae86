/*
 * Packs many small deferred jobs into one Runnable: an integer kind picks the job, and owner and
 * payload hold the objects it works on, cast to the types that kind expects. Jobs include passing
 * a future's outcome to a callback or suspended call, draining a serial executor's queue, tracking
 * constrained work, continuing work once foreground details arrive, running batches of dispatcher
 * tasks, stepping a swipe-dismiss settle and finishing first-draw bookkeeping. Constructors differ
 * in which argument lands in owner and which in payload, so callers must match what each kind
 * reads. payload is mutable because the queue-draining and batching kinds store the task currently
 * running in it.
 */
package app.tasks;

import app.checks.Threads;

import app.compat.LifecycleCallbacks;
import app.compat.RecreationMethods;

import app.concurrent.CancelledValue;
import app.concurrent.SettableResult;

import app.context.EmptyContext;

import app.coroutines.CoroutineErrors;
import app.coroutines.ExecutorDispatcher;
import app.coroutines.SuspendedCall;
import app.coroutines.android.HandlerDispatcher;
import app.coroutines.internal.BoundedDispatcher;

import app.customtabs.CallbackHolder;

import app.drag.DragHelper;

import app.draw.DrawWatcher;

import app.executors.SerialExecutor;

import app.fonts.FontCallback;

import app.functions.ValueConsumer;

import app.futures.FutureUtils;

import app.ids.SpecIds;

import app.model.LinkedValue;
import app.model.WorkDescriptor;

import app.results.Results;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;

import androidx.fragment.app.f_2;
import androidx.work.Worker;

import app.shared.TypedDelegate;

import app.startup.StartupTracker;

import app.text.DescriptionBuilder;

import app.threads.ThreadConfig;

import app.transition.ClipBounds;
import app.transition.PendingOperation;

import app.work.ForegroundDetails;
import app.work.background.DelayedScheduler;
import app.work.constraints.ConstrainedScheduler;
import app.work.impl.WorkerExecution;
import app.work.utils.ForegroundRunner;
import app.work.utils.ForegroundUpdateTask;
import app.work.utils.ForegroundUpdater;
import app.work.utils.SerialTaskExecutor;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * Mutable: kinds 8 and 16 replace it with each task they run.
     */
    public Object payload;

    /**
     * Takes payload before owner, the reverse of the four-argument form.
     */
    public TaskRunner(final int kind, final Object payload, final Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Same fields as the three-argument constructor, but owner comes first; swapped is not read.
     */
    public TaskRunner(final int kind, final Object owner, final Object payload, final boolean swapped) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Queue-draining job; payload starts null and later holds the task being run, which toString
     * reports.
     */
    public TaskRunner(final SerialExecutor executor) {
        this.kind = 8;
        this.owner = executor;
    }

    /**
     * The boolean is not stored; the behavior becomes owner and the view that is reposted becomes
     * payload.
     */
    public TaskRunner(final SwipeDismissBehavior behavior, final View view, final boolean unused) {
        this.kind = 17;
        this.owner = behavior;
        this.payload = view;
    }

    /**
     * The bounds argument is not stored; the rectangle goes into owner and the view into payload.
     */
    public TaskRunner(final ClipBounds bounds, final View view, final Rect rect) {
        this.kind = 19;
        this.payload = view;
        this.owner = rect;
    }

    /**
     * Looks up the work by the id in payload and, only if it has constraints, records it under the
     * scheduler's lock in both the id map and the tracked list, then hands the whole list to the
     * tracker to replace its previous set. Unknown ids and unconstrained work are ignored.
     */
    private void startTracking() {
        final WorkDescriptor descriptor = ((ConstrainedScheduler) this.owner).manager.specStore.find((String) this.payload);
        if (descriptor != null && descriptor.isConstrained()) {
            synchronized (((ConstrainedScheduler) this.owner).lock) {
                ((ConstrainedScheduler) this.owner).trackedById.put(SpecIds.idOf(descriptor), descriptor);
                ((ConstrainedScheduler) this.owner).tracked.add(descriptor);
                final ConstrainedScheduler scheduler = (ConstrainedScheduler) this.owner;
                scheduler.tracker.replace(scheduler.tracked);
            }
        }
    }

    /**
     * The finally block asks the serial task executor to schedule its next task even when the
     * wrapped task throws, so the queue keeps moving while the exception still propagates.
     */
    private void runAndRelease() {
        try {
            ((Runnable) this.owner).run();
        } finally {
            synchronized (((SerialTaskExecutor) this.payload).lock) {
                ((SerialTaskExecutor) this.payload).scheduleNext();
            }
        }
    }

    // Runs queued tasks one after another until the executor's queue is empty.
    public void drainQueue() {
        // On the first pass the executor is marked running (state 4) and its run count rises; if
        // it is already 4, another worker is draining and this one returns. A poll that yields
        // null sets state back to 1 (idle) and exits. Tasks run outside the lock.
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SerialExecutor) this.owner).queue) {
                    if (!started) {
                        final SerialExecutor executor = (SerialExecutor) this.owner;
                        if (executor.state == 4) {
                            return;
                        }
                        executor.runCount += 1L;
                        executor.state = 4;
                        started = true;
                    }
                    if ((this.payload = ((SerialExecutor) this.owner).queue.poll()) == null) {
                        ((SerialExecutor) this.owner).state = 1;
                        return;
                    }
                }
                // Clearing the flag before each task keeps one task's interrupt from reaching the
                // next; any flag seen is reinstated in the outer finally.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (final RuntimeException e) {
                    // A RuntimeException is logged and the loop moves on to the next task; Errors
                    // propagate to run.
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + this.payload, e);
                } finally {
                    // Cleared so toString reports the executor state rather than a finished task.
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                final ResultCallback callback = (ResultCallback) this.owner;
                final TaskFuture future = (TaskFuture) this.payload;
                final Object result;
                // An ExecutionException is unwrapped to its cause for onFailure, while other
                // RuntimeExceptions and Errors pass as they are. onSuccess sits outside the try,
                // so an exception it throws is not reported as a failure.
                try {
                    result = FutureUtils.getResult(future);
                } catch (final RuntimeException e) {
                    callback.onFailure(e);
                    break;
                } catch (final ExecutionException e) {
                    callback.onFailure(e.getCause());
                    break;
                } catch (final Error e) {
                    callback.onFailure(e);
                    break;
                }
                callback.onSuccess(result);
                break;
            }
            case 1: {
                ((LifecycleCallbacks) this.payload).current = this.owner;
                break;
            }
            case 2: {
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.owner);
                break;
            }
            case 3: {
                try {
                    // Prefers the reflected stop method that also takes a reason string and falls
                    // back to the two-argument one when it was not found.
                    final Method stopWithReason = RecreationMethods.requestStopWithReason;
                    if (stopWithReason != null) {
                        stopWithReason.invoke(this.payload, new Object[]{this.owner, Boolean.FALSE, "AppCompat recreation"});
                    } else {
                        RecreationMethods.requestStop.invoke(this.payload, new Object[]{this.owner, Boolean.FALSE});
                    }
                } catch (final RuntimeException ex) {
                    // Only a plain RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown; every other failure is swallowed.
                    if (ex.getClass() == RuntimeException.class && ex.getMessage() != null && ex.getMessage().startsWith("Unable to stop")) {
                        throw ex;
                    }
                } catch (final Throwable ignored) {
                    // Other reflective failures are ignored.
                }
                break;
            }
            case 4: {
                final SuspendedCall continuation = (SuspendedCall) this.owner;
                try {
                    // get blocks until the future completes. On failure the cause is unwrapped
                    // when present: a CancellationException cancels the continuation, anything
                    // else resumes it with a failure result, e.g. an ExecutionException wrapping
                    // an IOException resumes with failure(IOException).
                    continuation.resumeWith(((TaskFuture) this.payload).get());
                } catch (final Throwable failure) {
                    Throwable t = failure.getCause();
                    if (t == null) {
                        t = failure;
                    }
                    if (failure instanceof CancellationException) {
                        continuation.cancel(t);
                    } else {
                        continuation.resumeWith(Results.failure(t));
                    }
                }
                break;
            }
            case 5: {
                // Always completes the payload result exceptionally: getClass serves as a null
                // check on the worker, and either that NullPointerException or the
                // IllegalStateException is set on the result.
                try {
                    ((Worker) this.owner).getClass();
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (final Throwable wrappedException) {
                    ((SettableResult) this.payload).setException(wrappedException);
                    break;
                }
            }
            case 6: {
                // Skipped once the execution result holds a cancelled value. Otherwise the payload
                // result must complete without error before startWork's future is chained into the
                // execution result; any failure, including from get, becomes its exception.
                if (!(((WorkerExecution) this.owner).result.value instanceof CancelledValue)) {
                    try {
                        ((SettableResult) this.payload).get();
                        ((WorkerExecution) this.owner).result.setFuture(((WorkerExecution) this.owner).worker.startWork());
                    } catch (final Throwable wrappedException2) {
                        ((WorkerExecution) this.owner).result.setException(wrappedException2);
                    }
                    break;
                }
                break;
            }
            case 7: {
                ((DelayedScheduler) this.owner).scheduler.schedule((WorkDescriptor) this.payload);
                break;
            }
            case 8: {
                try {
                    // An Error escaping drainQueue would leave state at 4, making every later
                    // drain return at once, so state is reset to idle before rethrowing.
                    drainQueue();
                } catch (final Error error) {
                    synchronized (((SerialExecutor) this.owner).queue) {
                        ((SerialExecutor) this.owner).state = 1;
                    }
                    throw error;
                }
                break;
            }
            case 9: {
                // The callback is read from the delegate when this runs and may be null, in which
                // case the loaded typeface is dropped.
                final FontCallback callback = (FontCallback) ((TypedDelegate) this.payload).target;
                if (callback != null) {
                    callback.onTypefaceLoaded((Typeface) this.owner);
                }
                break;
            }
            case 10: {
                ((ValueConsumer) this.payload).accept(this.owner);
                break;
            }
            case 11: {
                startTracking();
                break;
            }
            case 12: {
                runAndRelease();
                break;
            }
            case 13: {
                // Like kind 6, does nothing once the runner's future is cancelled. Null details
                // throw, and that error or any failure from get becomes the future's exception.
                // Otherwise an update task is queued on the updater's executor and the future is
                // chained to its result, completing only when the update does.
                if (!(((ForegroundRunner) this.owner).future.value instanceof CancelledValue)) {
                    try {
                        final ForegroundDetails details = (ForegroundDetails) ((SettableResult) this.payload).get();
                        if (details != null) {
                            final ForegroundRunner runner = (ForegroundRunner) this.owner;
                            final SettableResult future = runner.future;
                            final ForegroundUpdater updater = runner.updater;
                            final Context context = runner.context;
                            final UUID id = runner.worker.getId();
                            updater.getClass();
                            final SettableResult updateResult = new SettableResult();
                            updater.taskExecutor.execute(new ForegroundUpdateTask(updater, updateResult, id, details, context));
                            future.setFuture(updateResult);
                        } else {
                            throw new IllegalStateException("Worker was marked important (" + ((ForegroundRunner) this.owner).spec.workerClassName + ") but did not provide ForegroundInfo");
                        }
                    } catch (final Throwable wrappedException3) {
                        ((ForegroundRunner) this.owner).future.setException(wrappedException3);
                    }
                    break;
                }
                break;
            }
            case 14: {
                ((SuspendedCall) this.owner).resumeUndispatched((ExecutorDispatcher) this.payload);
                break;
            }
            case 15: {
                ((SuspendedCall) this.payload).resumeUndispatched((HandlerDispatcher) this.owner);
                break;
            }
            case 16: {
                // Runs up to 16 tasks per invocation, pulling the next from the dispatcher after
                // each and returning as soon as none remains. With 20 queued, the 16th pass stores
                // task 17 in payload and re-dispatches, and the next run handles tasks 17 to 20. A
                // throwing task goes to the coroutine error handler and does not stop the batch.
                int processed = 0;
                BoundedDispatcher dispatcher;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (final Throwable e) {
                        CoroutineErrors.handle(EmptyContext.INSTANCE, e);
                    }
                    dispatcher = (BoundedDispatcher) this.owner;
                    final Runnable next = dispatcher.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                } while (++processed < 16);
                // After a batch of tasks, hand the rest back to the underlying dispatcher.
                dispatcher.inner.dispatch(dispatcher, this);
                break;
            }
            case 17: {
                final DragHelper dragHelper = ((SwipeDismissBehavior) this.owner).b;
                // Reposts itself for the next animation frame while the drag helper is still
                // settling; stops once settling ends or no helper exists.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    ((View) this.payload).postOnAnimation(this);
                }
                break;
            }
            case 18: {
                final ThreadConfig config = (ThreadConfig) this.owner;
                // With strictMode set, any network access on this thread crashes the process
                // through penaltyDeath; the thread policy is set before the task runs.
                if (config.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork()
                            .penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                } catch (final Throwable e) {
                    config.errorHandler.getClass();
                }
                break;
            }
            case 19: {
                ClipBounds.set((View) this.payload, (Rect) this.owner);
                break;
            }
            case 20: {
                ((PendingOperation) this.payload).complete();
                break;
            }
            case 21: {
                final f_2 controller = (f_2) this.owner;
                final ArrayList pending = controller.b;
                final androidx.fragment.app.y_2 operation = (androidx.fragment.app.y_2) this.payload;
                pending.remove(operation);
                controller.c.remove(operation);
                break;
            }
            case 22: {
                // Must run on the main thread, which assertMainThread checks. It marks the first
                // draw in both the startup tracker and the watcher's state, removes the payload
                // listener from the view's tree observer and empties the state's listener list.
                final StartupTracker tracker = StartupTracker.getInstance();
                Threads.assertMainThread();
                tracker.firstDrawDone.set(true);
                ((DrawWatcher) this.owner).state.drawn = true;
                final View view = ((DrawWatcher) this.owner).view;
                final DrawWatcher listener = (DrawWatcher) this.payload;
                view.getViewTreeObserver().removeOnDrawListener(listener);
                ((DrawWatcher) this.owner).state.listeners.clear();
                break;
            }
            default: {
                ((CallbackHolder) this.owner).callback.onMessageChannelReady((Bundle) this.payload);
                break;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                // Describes kind 0 as the class's simple name plus one linked entry holding owner,
                // appended at the builder's tail.
                final DescriptionBuilder builder = new DescriptionBuilder(TaskRunner.class.getSimpleName());
                final LinkedValue entry = new LinkedValue(13, false);
                builder.last.next = entry;
                builder.last = entry;
                entry.value = this.owner;
                return builder.toString();
            }
            case 8: {
                final Runnable running = (Runnable) this.payload;
                String description;
                // A running task is described directly; otherwise the executor state is named: 1
                // IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, and any other value "null".
                if (running != null) {
                    description = "SequentialExecutorWorker{running=" + running + "}";
                } else {
                    final StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                    final int state = ((SerialExecutor) this.owner).state;
                    description = builder.append(state != 1
                            ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE")
                            .append("}").toString();
                }
                return description;
            }
            default:
                return super.toString();
        }
    }
}

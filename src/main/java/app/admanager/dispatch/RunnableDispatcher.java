/*
 * Packs a numeric action code with a receiver and an argument so that one Runnable class can carry
 * many unrelated deferred calls. run() switches on the code, and each private helper casts
 * receiver and argument to the types its case expects and makes one call. The three fields are set
 * once in the constructor and never reassigned, so an instance can be built now, posted to an
 * executor or handler, and run later. A caller must pair each code with objects of the matching
 * types, or the cast in the chosen helper throws ClassCastException.
 */
package app.admanager.dispatch;

import actions.PendingAction;

import analytics.EventQueue;
import analytics.EventSerializer;
import analytics.EventTypeToken;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.R;

import callbacks.FutureCompleter;

import checks.NullChecks;

import closeables.Closeables;

import com.admanager.Helper.AdManagerExecutor;
import com.applovin.impl.aa;
import com.applovin.impl.b2_2;
import com.applovin.impl.bs;
import com.applovin.impl.cn;
import com.applovin.impl.dn;
import com.applovin.impl.e0_2;
import com.applovin.impl.fm;
import com.applovin.impl.gr;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.re;
import com.applovin.sdk.AppLovinAd;
import com.atlasvpn.freeserver.Activities.MainActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.posthog.PostHogEvent;

import components.LazySet;
import components.OptionalProvider;

import controllers.ConstraintController;

import deferred.ProviderHandler;

import executors.ThreadSettings;

import fonts.TypefaceCallback;

import futurecore.ResolvableFuture;

import futures.CancellationMarker;
import futures.SettableTaskFuture;

import messaging.IntentHandler;
import messaging.ResultSupplier;

import pending.PendingResult;

import providers.ValueProvider;

import scheduling.ThrottledRunner;

import storage.EventFiles;

import tasks.ConnectionListener;
import tasks.ConnectionTask;
import tasks.JobId;

import text.TextCharsets;

import trackers.ConstraintTracker;

import uuid.UuidGenerator;

import workresult.WorkResult;

import workrunner.WorkProcessor;
import workrunner.WorkerRunner;

import workutils.ForegroundInfoRequest;
import workutils.SerialExecutor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs one of several deferred actions, chosen by the code passed to the constructor. */
public final class RunnableDispatcher implements Runnable {

    /**
     * Selects the helper run() calls. Codes 0 to 28 have explicit cases; every other value,
     * negatives included, goes to the default case.
     */
    public final int action;
    /**
     * Object the chosen helper acts on; its required type depends on action, for example a
     * JobInfoSchedulerService for code 0.
     */
    public final Object receiver;
    /**
     * Second operand for the helper, such as the JobParameters for code 0 or the Runnable to
     * execute for codes 6 and 17; code 9 does not read it.
     */
    public final Object argument;

    public RunnableDispatcher(int action, Object receiver, Object argument) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
    }

    private final void finishJob() {
        JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.receiver;
        // Passing false to jobFinished tells the Android job scheduler that this job does not need
        // to be rescheduled.
        jobInfoSchedulerService.jobFinished((JobParameters) this.argument, false);
    }

    private final void deliverTypeface() {
        TypefaceCallback typefaceCallback = (TypefaceCallback) this.receiver;
        Typeface typeface = (Typeface) this.argument;
        typefaceCallback.onTypefaceReady(typeface);
    }

    private final void completeExecution() {
        WorkProcessor processor = (WorkProcessor) this.receiver;
        JobId jobId = (JobId) this.argument;
        processor.complete(jobId, false);
    }

    private final void cancelIfWorkCancelled() {
        WorkerRunner runner = (WorkerRunner) this.receiver;
        SettableTaskFuture future = (SettableTaskFuture) this.argument;
        // Propagates cancellation only. If the runner's own future holds a CancellationMarker, the
        // target future is cancelled with interruption allowed; otherwise nothing happens and the
        // target is left for other code to settle.
        if (runner.future.value instanceof CancellationMarker) {
            future.cancel(true);
        }
    }

    private final void provideDelegate() {
        OptionalProvider optionalProvider = (OptionalProvider) this.receiver;
        ValueProvider valueProvider = (ValueProvider) this.argument;
        // The delegate starts as the EMPTY sentinel, so any other delegate means a value was
        // already provided; a second call fails here before any shared state changes.
        if (optionalProvider.delegate != OptionalProvider.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProviderHandler handler;
        // Taking the handler out and installing the delegate under the provider's monitor makes
        // both changes visible together to threads that synchronize on the same object.
        synchronized (optionalProvider) {
            handler = optionalProvider.handler;
            optionalProvider.handler = null;
            optionalProvider.delegate = valueProvider;
        }
        // getClass() on the taken handler throws NullPointerException when it was null, acting as
        // a null check.
        handler.getClass();
    }

    private final void addToLazySet() {
        LazySet lazySet = (LazySet) this.receiver;
        ValueProvider valueProvider = (ValueProvider) this.argument;
        synchronized (lazySet) {
            // A null values list means the set is not filled yet, so the provider is parked and
            // its get() deferred; once values exists the provider is resolved at once and its
            // result added. The lock keeps this choice consistent with other code synchronizing on
            // the set.
            if (lazySet.values == null) {
                lazySet.pendingProviders.add(valueProvider);
            } else {
                lazySet.values.add(valueProvider.get());
            }
        }
    }

    private final void runWithThreadSettings() {
        ThreadSettings threadSettings = (ThreadSettings) this.receiver;
        Runnable runnable = (Runnable) this.argument;
        // Priority and StrictMode policy apply to the current thread, so they are set before the
        // wrapped runnable runs on it; a null policy leaves the thread's existing policy in place.
        android.os.Process.setThreadPriority(threadSettings.priority);
        StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
        if (threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        runnable.run();
    }

    private final void completeFromCallable() {
        Callable callable = (Callable) this.receiver;
        ResolvableFuture future = ((FutureCompleter) this.argument).future;
        try {
            // Any Exception from call() goes to setException, so the future is settled either way;
            // Errors are not caught and propagate to the caller of run().
            future.set(callable.call());
        } catch (Exception e) {
            future.setException(e);
        }
    }

    private final void notifyControllers() {
        List<ConstraintController> controllers = (List<ConstraintController>) this.receiver;
        ConstraintTracker tracker = (ConstraintTracker) this.argument;
        NullChecks.checkParameter(tracker, "this$0");
        for (ConstraintController controller : controllers) {
            // Each controller stores the tracker's current state as its value, then its callback
            // is updated with that same value.
            Object state = controller.currentValue = tracker.currentState;
            controller.updateCallback(controller.callback, state);
        }
    }

    private final void handleConnectionError() {
        ConnectionListener listener = ((ConnectionTask) this.receiver).callback;
        // With no listener attached, the connection error is dropped without any status change.
        if (listener == null) {
            return;
        }
        ConnectionTask task = listener.owner;
        ExecutorService executorService = task.executor;
        // Shutting down the owner's executor stops it from accepting further connection work; a
        // null executor is skipped.
        if (executorService != null) {
            executorService.shutdown();
        }
        MainActivity mainActivity = listener.host;
        mainActivity.statusView.setText(mainActivity.getString(R.string.connection_error));
    }

    private final void forwardForegroundInfo() {
        ForegroundInfoRequest request = (ForegroundInfoRequest) this.receiver;
        SettableTaskFuture future = (SettableTaskFuture) this.argument;
        // If the request's future was cancelled, the target is cancelled too; otherwise the target
        // is chained to the worker's asynchronous foreground info and settles when that does.
        if (!(request.future.value instanceof CancellationMarker)) {
            future.setFuture(request.worker.getForegroundInfoAsync());
        } else {
            future.cancel(true);
        }
    }

    private final void resolveConstraintTracking() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.receiver;
        PendingResult pendingResult = (PendingResult) this.argument;
        NullChecks.checkParameter(constraintTrackingWorker, "this$0");
        // The branch is chosen and the future settled while holding the monitor of the worker's c
        // field, so other holders of that monitor never see the check and the settlement apart.
        synchronized (constraintTrackingWorker.c) {
            boolean finishEarly = constraintTrackingWorker.d;
            SettableTaskFuture future = constraintTrackingWorker.f;
            if (finishEarly) {
                NullChecks.checkExpression(future, "future");
                future.set(new WorkResult());
            } else {
                future.setFuture(pendingResult);
            }
        }
    }

    private final void dispatchAdManagerMessage() {
        AdManagerExecutor.handleMessage((AdManagerExecutor) this.receiver, (String) this.argument);
    }

    private final void runThrottled() {
        ThrottledRunner runner = (ThrottledRunner) this.receiver;
        NullChecks.checkParameter(runner, "this$0");
        // The running flag is cleared in finally, so even if the action throws the runner is
        // released for its next run; the timestamp is recorded only after a successful run.
        AtomicBoolean atomicBoolean = runner.running;
        PendingAction pendingAction = (PendingAction) this.argument;
        try {
            pendingAction.run();
            // timeSource is only null-checked here; the stored timestamp comes straight from
            // System.nanoTime.
            runner.timeSource.getClass();
            runner.lastRunNanos = System.nanoTime();
        } finally {
            atomicBoolean.set(false);
        }
    }

    private final void deliverIntent() {
        ((IntentHandler) this.receiver).handleIntent((Intent) this.argument);
    }

    private final void resolveFirebaseMessaging() {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.receiver;
        TaskCompletionSource task = (TaskCompletionSource) this.argument;
        firebaseMessaging.getClass();
        try {
            // The task completes with the call's return value or, on any Exception, fails with it,
            // so anything waiting on the task's result is released in both cases.
            task.setResult(firebaseMessaging.a());
        } catch (Exception e) {
            task.setException(e);
        }
    }

    private final void resolveSupplier() {
        TaskCompletionSource task = (TaskCompletionSource) this.argument;
        ResultSupplier supplier = (ResultSupplier) this.receiver;
        supplier.getClass();
        try {
            task.setResult(supplier.fetch());
        } catch (Exception e) {
            task.setException(e);
        }
    }

    private final void runSerialTask() {
        Runnable runnable = (Runnable) this.argument;
        SerialExecutor executor = (SerialExecutor) this.receiver;
        executor.getClass();
        try {
            runnable.run();
        } finally {
            // scheduleNext is reached even when the runnable throws, so an exception cannot skip
            // it.
            executor.scheduleNext();
        }
    }

    private final void enqueueEvent() {
        EventQueue eventQueue = (EventQueue) this.receiver;
        PostHogEvent postHogEvent = (PostHogEvent) this.argument;
        NullChecks.checkParameter(eventQueue, "this$0");
        // Once the pending list has reached maxQueueSize, the oldest file is removed from the head
        // and deleted before the new one is added. With a limit of 3 and 3 files queued, the first
        // is dropped and the list is back at 3 after this event. A NoSuchElementException from an
        // empty list is ignored.
        if (eventQueue.pendingFiles.size >= eventQueue.config.maxQueueSize) {
            try {
                File file;
                synchronized (eventQueue.lock) {
                    file = eventQueue.pendingFiles.removeFirst();
                }
                EventFiles.delete(file, eventQueue.config);
                StringBuilder sb = new StringBuilder("Queue is full, the oldest event ");
                sb.append(file.getName());
                sb.append(" is dropped.");
                eventQueue.config.logger.log(sb.toString());
            } catch (NoSuchElementException ignored) {
            }
        }
        String storagePath = eventQueue.storagePath;
        // With no storage path nothing is written and the event is discarded, although the
        // trimming above may already have dropped an older file.
        if (storagePath != null) {
            // Events are kept in a folder named after the project key.
            File eventDirectory = new File(storagePath, "YOUR_POSTHOG_API_KEY");
            // directoryCreated limits the mkdirs call to the first event this queue writes.
            if (!eventQueue.directoryCreated) {
                eventDirectory.mkdirs();
                eventQueue.directoryCreated = true;
            }
            UUID uuid = postHogEvent.getUuid();
            // An event without its own UUID gets a generated one, and that UUID names the file, as
            // in <uuid>.event.
            if (uuid == null) {
                uuid = UuidGenerator.generate();
            }
            File eventFile = new File(eventDirectory, uuid + ".event");
            synchronized (eventQueue.lock) {
                // The file joins the pending list before its contents are written.
                eventQueue.pendingFiles.addLast(eventFile);
            }
            Throwable failure;
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(eventFile);
                try {
                    EventSerializer serializer = eventQueue.config.serializer();
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, TextCharsets.DEFAULT);
                    // The 8192-character buffer batches the JSON output; the flush that follows
                    // pushes it to the file stream before close.
                    BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
                    serializer.json.write(postHogEvent, new EventTypeToken().type, bufferedWriter);
                    bufferedWriter.flush();
                } catch (Throwable th) {
                    // On a write failure the stream is closed with the original throwable attached
                    // and that throwable is rethrown to the outer catch; on success closeFinally
                    // is called with null.
                    Closeables.closeFinally(fileOutputStream, th);
                    throw th;
                }
                Closeables.closeFinally(fileOutputStream, null);
                StringBuilder sb2 = new StringBuilder("Queued Event ");
                sb2.append(postHogEvent.getEvent());
                sb2.append(": ");
                sb2.append(eventFile.getName());
                sb2.append(".");
                eventQueue.config.logger.log(sb2.toString());
                // flushIfNeeded runs only after a successful write and log, never on the failure
                // path.
                eventQueue.flushIfNeeded();
                return;
            } catch (Throwable th) {
                failure = th;
            }
            // Reached only when opening, writing or closing threw; the failure is logged and the
            // written file deleted from disk.
            StringBuilder sb3 = new StringBuilder("Event ");
            sb3.append(postHogEvent.getEvent());
            sb3.append(": ");
            sb3.append(eventFile.getName());
            sb3.append(" failed to parse: ");
            sb3.append(failure);
            sb3.append(".");
            eventQueue.config.logger.log(sb3.toString());
            EventFiles.delete(eventFile, eventQueue.config);
        }
    }

    private final void forwardAppLovinMessage() {
        // Forwards straight to a static method of the receiver's class; codes 19 to 28 and the
        // default case follow this same shape.
        aa.G((aa) this.receiver, (String) this.argument);
    }

    private final void forwardRunnable() {
        b2_2.a((b2_2) this.receiver, (Runnable) this.argument);
    }

    private final void forwardWebMessage() {
        bs.d((bs) this.receiver, (String) this.argument);
    }

    private final void forwardWebView() {
        bs.b((bs) this.receiver, (WebView) this.argument);
    }

    private final void reportMaxError() {
        cn.m((cn) this.receiver, (MaxErrorImpl) this.argument);
    }

    private final void forwardMaxError() {
        dn.e((dn) this.receiver, (MaxErrorImpl) this.argument);
    }

    private final void forwardAdWebView() {
        e0_2.c((e0_2) this.receiver, (WebView) this.argument);
    }

    private final void forwardAppLovinAd() {
        e0_2.o((e0_2) this.receiver, (AppLovinAd) this.argument);
    }

    private final void forwardMotionEvent() {
        e0_2.a((e0_2) this.receiver, (MotionEvent) this.argument);
    }

    private final void forwardAppLovinResult() {
        fm.e((fm) this.receiver, (re) this.argument);
    }

    private final void forwardAppLovinException() {
        gr.a_2.e((gr.a_2) this.receiver, (Exception) this.argument);
    }

    @Override
    public final void run() {
        // Each case calls exactly one helper and breaks, so one run() call performs one action.
        switch (this.action) {
            case 0:
                finishJob();
                break;
            case 1:
                deliverTypeface();
                break;
            case 2:
                completeExecution();
                break;
            case 3:
                cancelIfWorkCancelled();
                break;
            case 4:
                provideDelegate();
                break;
            case 5:
                addToLazySet();
                break;
            case 6:
                runWithThreadSettings();
                break;
            case 7:
                completeFromCallable();
                break;
            case 8:
                notifyControllers();
                break;
            case 9:
                handleConnectionError();
                break;
            case 10:
                forwardForegroundInfo();
                break;
            case 11:
                resolveConstraintTracking();
                break;
            case 12:
                dispatchAdManagerMessage();
                break;
            case 13:
                deliverIntent();
                break;
            case 14:
                resolveFirebaseMessaging();
                break;
            case 15:
                resolveSupplier();
                break;
            case 16:
                runThrottled();
                break;
            case 17:
                runSerialTask();
                break;
            case 18:
                enqueueEvent();
                break;
            case 19:
                forwardAppLovinMessage();
                break;
            case 20:
                forwardRunnable();
                break;
            case 21:
                forwardWebMessage();
                break;
            case 22:
                forwardWebView();
                break;
            case 23:
                reportMaxError();
                break;
            case 24:
                forwardMaxError();
                break;
            case 25:
                forwardAdWebView();
                break;
            case 26:
                forwardAppLovinAd();
                break;
            case 27:
                forwardMotionEvent();
                break;
            case 28:
                forwardAppLovinResult();
                break;
            default:
                // Every code without its own case reaches this branch, not only 29, and casts the
                // receiver and argument for this forwarder.
                forwardAppLovinException();
                break;
        }
    }
}

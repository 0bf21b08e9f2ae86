/*
 * Robolectric tests for the work-scheduling and coroutine glue: future adapters, callback bridges,
 * serial and bounded executors, foreground-info requests, constraint tracking and result types.
 * Most tests run one RunnableDispatcher or TaskRunner of a given kind through rd or tr, feed it
 * results made by done, and then check got or the future they completed. q serves both as a
 * hand-run executor queue, whose tasks tests run by index, and as the marker that makes done
 * cancel. failure reads the exception that a failed SettableResult keeps in its value.
 */
package app.work;

import static org.junit.Assert.*;

import android.os.*;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import app.concurrent.SettableResult;
import app.coroutines.*;
import app.model.WorkDescriptor;
import app.results.Results;
import app.tasks.*;
import app.work.impl.WorkerExecution;
import app.work.utils.*;
import controllers.ConstraintController;
import core.VoidResult;
import futures.SettableTaskFuture;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import workrunner.*;

@RunWith(RobolectricTestRunner.class)
public class WorkJobsTest {
  final ArrayList<Runnable> q = new ArrayList<>();
  /**
   * Collects what callbacks, workers and tasks report, in arrival order.
   */
  final ArrayList<Object> got = new ArrayList<>();
  final IOException io = new IOException("boom");
  /**
   * Its "W" shows up in the failure message that foregroundViaUpdater checks.
   */
  final WorkDescriptor spec = new WorkDescriptor("a", "W", true);
  /**
   * Lets tests see whether an executor carries on after a task throws.
   */
  static final Runnable BOOM = () -> { throw new IllegalStateException(); };

  /**
   * Each doWork adds "work" to got, so tests can count which workers really ran.
   */
  Worker worker() {
    return new Worker() {
      public Result doWork() {
        got.add("work");
        return Result.create();
      }
    };
  }

  /**
   * Builds a RunnableDispatcher of kind k and runs it once on the calling thread.
   */
  static void rd(int k, Object r, Object a) {
    new app.admanager.dispatch.RunnableDispatcher(k, r, a).run();
  }

  /**
   * Builds a TaskRunner of kind k and runs it once on the calling thread.
   */
  static void tr(int k, Object p, Object o) {
    new TaskRunner(k, p, o).run();
  }

  static Throwable failure(SettableResult f) {
    return ((Results) f.value).exception;
  }

  SettableResult done(Object v) {
    var f = new SettableResult();
    // A Throwable fails the result, the q list itself (by identity) cancels it, and anything else,
    // null included, becomes its value.
    if (v instanceof Throwable) f.setException((Throwable) v); else if (v == q) f.cancel(true); else f.set(v);
    return f;
  }

  @Test public void adapterFollowsJob() throws Exception {
    functions.UnaryFunction[] h = {null};
    // The job stores the handler it is given, so after each new adapter h[0] is that adapter's
    // completion handler.
    coroutines.BackgroundJob job = (c, i, handler) -> h[0] = handler;
    var a = new ListenableFutureAdapter(job);
    a.addListener(() -> got.add("l"), Runnable::run);
    a.future.set("v");
    // A normal completion after the future was set returns VoidResult.INSTANCE, and the adapter
    // then yields "v" with one listener call.
    assertSame(VoidResult.INSTANCE, h[0].invoke(null));
    assertEquals("v", a.get());
    assertEquals(List.of("l"), got);
    var b = new ListenableFutureAdapter(job);
    h[0].invoke(new CancellationException());
    assertTrue(b.isCancelled() && b.isDone());
    var c = new ListenableFutureAdapter(job);
    h[0].invoke(new RuntimeException(io));
    // A RuntimeException wrapping io fails the future with io itself.
    assertSame(io, failure(c.future));
    new ListenableFutureAdapter(job);
    // The fourth adapter's future was never set, so a normal completion is rejected.
    assertThrows(IllegalArgumentException.class, () -> h[0].invoke(null));
    var f = new SettableResult();
    // Kind 1 cancels its future on completion; kind 3 counts its target down to 0.
    new CallbackAdapter(f, 1).invoke(null);
    assertTrue(f.isCancelled());
    var t = new completion.CompletionTarget();
    new CallbackAdapter(t, 3).invoke(io);
    assertEquals(0, t.getCount());
  }

  @Test public void outcomeToCallback() {
    var cb = new ResultCallback() {
      public void onSuccess(Object v) { got.add(v); }
      public void onFailure(Throwable t) { got.add(t); }
    };
    // Kind 0 sends a value to onSuccess, and both failure and cancellation to onFailure.
    for (Object v : new Object[] {"v", io, q}) tr(0, done(v), cb);
    assertEquals(List.of("v", io), got.subList(0, 2));
    assertTrue(got.get(2) instanceof CancellationException);
  }

  @Test public void futureResumesCall() {
    // Kind 4 passes a value on as is but wraps failure and cancellation in Results.
    for (Object v : new Object[] {"v", io, q}) tr(4, done(v), new SuspendedCall(Runnable::run, got::add));
    assertEquals("v", got.get(0));
    assertSame(io, ((Results) got.get(1)).exception);
    assertTrue(((Results) got.get(2)).exception instanceof CancellationException);
  }

  @Test public void callableSetsFuture() throws Exception {
    var ok = new callbacks.FutureCompleter();
    var bad = new callbacks.FutureCompleter();
    // Kind 7 runs the Callable and completes the completer's future with its value or its thrown
    // exception.
    rd(7, (Callable) () -> "v", ok);
    rd(7, (Callable) () -> { throw io; }, bad);
    assertEquals("v", ok.future.get());
    assertSame(io, failure(bad.future));
  }

  @Test public void serialDrains() {
    var s = new app.executors.SerialExecutor(q::add);
    s.execute(() -> got.add(s.worker.toString()));
    s.execute(BOOM);
    s.execute(() -> got.add("3"));
    // Three executes have queued one worker, which has not run yet.
    assertEquals("SequentialExecutorWorker{state=QUEUED}", s.worker.toString());
    q.get(0).run();
    // The first task saw the worker running; BOOM's exception neither escaped run nor stopped the
    // drain, since "3" still follows.
    assertTrue(got.get(0).toString().startsWith("SequentialExecutorWorker{running="));
    assertEquals("3", got.get(1));
    s.execute(() -> { throw new AssertionError(); });
    // Once drained, a new execute queues a new worker at index 1, and an AssertionError does
    // escape its run.
    assertThrows(AssertionError.class, q.get(1)::run);
    assertEquals("1 2", s.state + " " + s.runCount);
  }

  @Test public void serialTaskThenNext() {
    var s = new SerialTaskExecutor(q::add);
    s.execute(BOOM);
    s.execute(() -> got.add("b"));
    // The second task waits until the first has run.
    assertEquals(1, q.size());
    assertThrows(IllegalStateException.class, q.get(0)::run);
    // Though BOOM threw, the next task was still queued at index 1.
    q.get(1).run();
    var w = new workutils.SerialExecutor(q::add);
    w.execute(() -> { });
    w.execute(() -> got.add("c"));
    // Kind 17 runs BOOM for w; it throws, yet w's waiting task still reaches q at index 3.
    assertThrows(IllegalStateException.class, () -> rd(17, w, BOOM));
    q.get(3).run();
    assertEquals(List.of("b", "c"), got);
  }

  @Test public void noForegroundInfo() {
    var f = new SettableResult();
    tr(5, f, worker());
    // Kind 5 fails the result with the expedited-work message that a plain Worker gives.
    assertTrue(failure(f).getMessage().startsWith("Expedited WorkRequests"));
    var r = new workutils.ForegroundInfoRequest(worker());
    var g = new SettableTaskFuture();
    rd(10, r, g);
    // Kind 10 copies r.future's outcome into g, here the same failure.
    assertEquals(failure(f).getMessage(), failure(g).getMessage());
    r.future.cancel(true);
    rd(10, r, g = new SettableTaskFuture());
    // A cancelled r.future cancels the new g as well.
    assertTrue(g.isCancelled());
  }

  @Test public void workerStartsAfterFuture() throws Exception {
    var ok = new WorkerExecution(worker());
    var no = new WorkerExecution(worker());
    var x = new WorkerExecution(worker());
    tr(6, done(null), ok);
    assertTrue(ok.result.get() instanceof OutputResult);
    tr(6, done(io), no);
    // A failed start future fails the result, with io as the cause.
    assertSame(io, failure(no.result).getCause());
    x.result.cancel(true);
    tr(6, done(null), x);
    // Only ok's worker ran: neither a failed start nor an already cancelled result calls doWork.
    assertEquals(List.of("work"), got);
  }

  @Test public void specsScheduledTracked() {
    var t = new ConstraintController();
    var cs = new app.work.constraints.ConstrainedScheduler(t);
    tr(7, spec, new app.work.background.DelayedScheduler(cs));
    // Kind 7 stores the spec under its id "a" and, as the end shows, tracks it.
    assertSame(spec, cs.manager.specStore.find("a"));
    var b = new WorkDescriptor("b", "W", true);
    cs.manager.specStore.put("b", b);
    cs.manager.specStore.put("c", new WorkDescriptor("c", "W", false));
    for (String id : List.of("b", "c", "x")) tr(11, id, cs);
    // b is tracked, c (built with false) is not, and the unknown x changes nothing; the controller
    // sees spec, then b.
    assertEquals(List.of(spec, b), t.matching);
    assertEquals(Map.of("a", spec, "b", b), cs.trackedById);
  }

  @Test public void foregroundViaUpdater() {
    var u = new ForegroundUpdater(Runnable::run);
    var w = worker();
    var c = RuntimeEnvironment.getApplication();
    var r = new ForegroundRunner(c, spec, w, u);
    var none = new ForegroundRunner(c, spec, w, u);
    var x = new ForegroundRunner(c, spec, worker(), u);
    var d = new ForegroundDetails();
    tr(13, done(d), r);
    // A finished future stores its details under the worker's id.
    assertSame(d, u.foreground.get(w.getId()));
    tr(13, done(null), none);
    // Null details fail the runner with a message naming the worker class W.
    assertTrue(failure(none.future).getMessage().contains("important (W)"));
    x.future.cancel(true);
    tr(13, done(d), x);
    // A runner whose future is already cancelled stores nothing, and none's failure removed
    // nothing, so one entry remains.
    assertEquals(1, u.foreground.size());
  }

  @Test public void jobsAndFuturesSettle() throws Exception {
    var p = new WorkProcessor();
    var id = new tasks.JobId();
    rd(2, p, id);
    // Kind 2 records the id in executed with false.
    assertEquals(false, p.executed.get(id));
    var r = new WorkerRunner();
    var f = new SettableTaskFuture();
    r.future.cancel(true);
    rd(3, r, f);
    // Kind 3 passes r.future's cancellation on to f.
    assertTrue(f.isCancelled());
    var w = new ConstraintTrackingWorker();
    var pr = new pending.PendingResult();
    rd(11, w, pr);
    pr.set("r");
    // Kind 11 makes f follow the pending result.
    assertEquals("r", w.f.get());
    (w = new ConstraintTrackingWorker()).d = true;
    rd(11, w, pr);
    // With d set, f finishes with a WorkResult, although pr already holds "r".
    assertTrue(w.f.get() instanceof workresult.WorkResult);
  }

  @Test public void controllersGetState() {
    var c = new ConstraintController();
    var idle = new ConstraintController();
    c.replace(List.of(spec));
    c.callback = idle.callback = (specs, met) -> got.add(specs + " " + met);
    var t = new trackers.ConstraintTracker();
    t.currentState = true;
    rd(8, List.of(c, idle), t);
    assertEquals(true, idle.currentValue);
    // Kind 8 gives each controller the tracker's state; only c, which holds a spec, reports
    // through its callback.
    assertEquals(List.of(List.of(spec) + " true"), got);
  }

  @Test public void resultsAndStates() {
    assertEquals("SUCCESS IN_PROGRESS FAILURE (boom)", WorkStates.SUCCESS + " " + WorkStates.IN_PROGRESS + " " + new FailedState(io));
    var a = new FailureResult();
    assertEquals(a, new FailureResult());
    assertNotEquals(a, Result.create());
    // The hash is the output data's hash plus 31 times the class name's hash.
    assertEquals(WorkData.EMPTY.hashCode() + FailureResult.class.getName().hashCode() * 31, a.hashCode());
    assertEquals("Failure {mOutputData=Data {}}", a.toString());
    // Tags are "WM-" plus at most 20 characters of the name, so the 21-letter name loses its U and
    // the tag stays at 23 characters.
    assertEquals("WM-Worker WM-ABCDEFGHIJKLMNOPQRST", Logger.tagFor("Worker") + " " + Logger.tagFor("ABCDEFGHIJKLMNOPQRSTU"));
    // A null second argument is refused with NullPointerException.
    assertThrows(NullPointerException.class, () -> new WorkRecord(UUID.randomUUID(), null, new LinkedHashSet()));
  }

  @Test public void resumeUndispatched() {
    var ex = new ExecutorDispatcher(q::add);
    var main = new app.coroutines.android.HandlerDispatcher(new Handler(Looper.getMainLooper()));
    tr(14, ex, new SuspendedCall(ex, got::add));
    tr(15, new SuspendedCall(main, got::add), main);
    // Both resumptions deliver VoidResult.INSTANCE at once, without any task from q being run.
    assertEquals(List.of(VoidResult.INSTANCE, VoidResult.INSTANCE), got);
  }

  @Test public void boundedSixteenPerTurn() {
    var errors = new ArrayList<Throwable>();
    // BOOM's exception lands here, not in the test.
    Thread.currentThread().setUncaughtExceptionHandler((t, e) -> errors.add(e));
    try {
      var d = new app.coroutines.internal.BoundedDispatcher(new app.coroutines.scheduling.SchedulingDispatcher(q::add), 1);
      d.execute(BOOM);
      for (int i = 0; i < 19; i++) d.execute(() -> got.add(1));
      q.remove(0).run();
      // The first turn runs 16 tasks, BOOM plus 15 adds, and hands the rest back to q; BOOM's
      // exception reaches the handler.
      assertEquals(15, got.size());
      assertEquals(1, errors.size());
      q.remove(0).run();
      // The second turn runs the other 4, giving 19.
      assertEquals(19, got.size());
    } finally {
      // Restores the default, so later tests get normal uncaught handling.
      Thread.currentThread().setUncaughtExceptionHandler(null);
    }
  }
}

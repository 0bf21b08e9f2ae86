/*
 * Runs the kind-switched dispatchers RunnableDispatcher, TaskRunner and CallbackAdapter under
 * Robolectric, each built with an integer kind and two arguments, then checks what that one run
 * did to its arguments. Callbacks usually deliver into the shared got list through method
 * references such as got::add, so one list comparison checks both what arrived and in which order.
 * Some kinds change the StrictMode policy of the thread that runs them, and the teardown resets it
 * after every test. Event queue tests write into a fresh temporary folder per test.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static app.compat.RecreationMethods.*;

import analytics.EventQueue;
import android.app.*;
import android.content.*;
import android.graphics.*;
import android.os.*;
import android.os.Process;
import android.view.View;
import androidx.fragment.app.*;
import app.admanager.dispatch.RunnableDispatcher;
import app.tasks.TaskRunner;
import app.transition.*;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.posthog.PostHogEvent;
import components.*;
import java.io.File;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import providers.ValueProvider;

@RunWith(RobolectricTestRunner.class)
public class DispatcherJobsTest {
  /**
   * Gives each test an empty root for event files and deletes it afterwards, so files from one
   * test never show up as pending in another.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * Receives every callback delivery and queue message; JUnit builds a new instance per test
   * method, so it starts empty each time.
   */
  final List<Object> got = new ArrayList<>();
  final Application ctx = RuntimeEnvironment.getApplication();

  /**
   * rd and tr build a dispatcher and run it at once, on the calling thread, so any exception it
   * throws reaches the test directly.
   */
  static void rd(int kind, Object r, Object a) { new RunnableDispatcher(kind, r, a).run(); }
  static void tr(int kind, Object p, Object o) { new TaskRunner(kind, p, o).run(); }
  static String policy() { return StrictMode.getThreadPolicy().toString(); }
  /**
   * Unlike rd and tr, CallbackAdapter takes the target before the kind, and the result of invoke
   * is returned for the assertion.
   */
  static Object ca(int kind, Object t, Object o) { return new app.work.CallbackAdapter(t, kind).invoke(o); }
  /**
   * Kinds 6 and 18 install policies on the test thread; without this reset, a policy with
   * penaltyDeath could carry into later tests on the same thread.
   */
  @After public void laxPolicy() { StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX); }

  @Test public void rd0FinishesJob() {
    var svc = Robolectric.setupService(com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.class);
    // Kind 0 must finish the job and must not ask for a reschedule.
    rd(0, svc, null);
    assertTrue(shadowOf(svc).getIsJobFinished() && !shadowOf(svc).getIsRescheduleNeeded());
  }

  @Test public void rd4InstallsDelegateOnce() {
    var p = new OptionalProvider(new deferred.ProviderHandler() {});
    ValueProvider v = () -> 1;
    rd(4, p, v);
    assertTrue(p.delegate == v && p.handler == null);
    // The delegate is already set, so a second install is rejected.
    assertThrows(IllegalStateException.class, () -> rd(4, p, v));
  }

  @Test public void rd5AddsNowOrKeepsPending() {
    var s = new LazySet();
    ValueProvider v = () -> "x";
    // While values is still null, the provider is only remembered as pending; once a set exists,
    // the same kind calls the provider and stores its result "x".
    rd(5, s, v);
    assertEquals(Set.of(v), s.pendingProviders);
    s.values = new HashSet<>();
    rd(5, s, v);
    assertEquals(Set.of("x"), s.values);
  }

  @Test public void rd12To15HandOnAndSettle() {
    var ex = new com.admanager.Helper.AdManagerExecutor();
    rd(12, ex, "show");
    var in = new Intent("push");
    rd(13, (messaging.IntentHandler) got::add, in);
    TaskCompletionSource tok = new TaskCompletionSource(), sup = new TaskCompletionSource();
    rd(14, new FirebaseMessaging("t"), tok);
    rd(15, (messaging.ResultSupplier) () -> 7, sup);
    // All four hand-offs are checked in one comparison: the command the executor received, the
    // intent passed to the handler, the token "t" set as the first task's result, and 7 from the
    // supplier as the second.
    assertEquals(List.of("show", in, "t", 7), List.of(ex.last, got.get(0), tok.result, sup.result));
  }

  @Test public void taskFailures() {
    TaskCompletionSource tok = new TaskCompletionSource(), sup = new TaskCompletionSource();
    rd(14, new FirebaseMessaging(null), tok);
    rd(15, (messaging.ResultSupplier) () -> 1 / 0, sup);
    // Failures are set on the tasks rather than thrown: a null token gives an IOException, and the
    // supplier's division by zero gives an ArithmeticException.
    assertTrue(tok.exception instanceof java.io.IOException && sup.exception instanceof ArithmeticException);
  }

  /**
   * Both config callbacks feed got, so log messages and flushed batches land in one list in the
   * order they happen.
   */
  EventQueue queue(String path) { return new EventQueue(new EventQueue.Config(got::add, got::add), path); }
  /**
   * A fixed millisecond timestamp lets the serialized time be checked exactly; a null id is used
   * where the file name does not matter.
   */
  static PostHogEvent event(UUID id) { return new PostHogEvent("signup", "u1", null, new Date(1700000000123L), id, null, null, null, null); }
  /**
   * Expected location of the file the queue writes for an event: a subfolder of the root, named by
   * the event id.
   */
  File eventFile(UUID id) { return new File(tmp.getRoot(), "YOUR_POSTHOG_API_KEY/" + id + ".event"); }

  @Test public void rd18WritesEventFile() throws Exception {
    var q = queue(tmp.getRoot().getPath());
    var id = UUID.randomUUID();
    rd(18, q, event(id));
    var json = java.nio.file.Files.readString(eventFile(id).toPath());
    assertTrue(json.contains("\"distinct_id\":\"u1\""));
    var time = com.google.gson.JsonParser.parseString(json).getAsJsonObject().get("timestamp").getAsString();
    // Parsing the timestamp back must give the same epoch millisecond, so the serialized form
    // keeps milliseconds.
    assertEquals(1700000000123L, java.time.OffsetDateTime.parse(time).toInstant().toEpochMilli());
    assertEquals(List.of("Queued Event signup: " + id + ".event."), got);
  }

  @Test public void eventQueueBranches() throws Exception {
    var q = queue(tmp.getRoot().getPath());
    // Trace: one slot with old.event already pending, so the next event drops old.event. At size 5
    // the second event brings two pending files, which reaches flushAt 2.
    q.config.maxQueueSize = 1;
    q.config.flushAt = 2;
    var old = tmp.newFile("old.event");
    q.pendingFiles.addLast(old);
    rd(18, q, event(null));
    assertFalse(old.exists());
    assertEquals("Queue is full, the oldest event old.event is dropped.", got.get(0));
    q.config.maxQueueSize = 5;
    rd(18, q, event(null));
    // Index 3 holds the flushed batch, which must contain both pending files.
    assertEquals(2, ((List<?>) got.get(3)).size());
    assertEquals(0, q.pendingFiles.size);
    var id = UUID.randomUUID();
    // A directory at the target path makes the write fail; the queue reports the event as failing
    // to parse and removes the path.
    eventFile(id).mkdirs();
    rd(18, q, event(id));
    assertTrue(got.get(4).toString().startsWith("Event signup: " + id + ".event failed to parse"));
    assertFalse(eventFile(id).exists());
    got.clear();
    // With no path and zero capacity, queuing must stay silent: no message and no flush.
    q = queue(null);
    q.config.maxQueueSize = 0;
    rd(18, q, event(null));
    assertEquals(List.of(), got);
  }

  @Test public void rd16RunsThrottledAction() {
    var r = new scheduling.ThrottledRunner();
    // running is set before each call, and both a failing and a succeeding action must clear it,
    // so a failure never leaves the runner marked busy.
    r.running.set(true);
    assertThrows(ArithmeticException.class, () -> rd(16, r, (actions.PendingAction) () -> got.add(1 / 0)));
    // A thrown action leaves lastRunNanos at 0; only a completed run records a time.
    assertTrue(r.lastRunNanos == 0 && !r.running.get());
    r.running.set(true);
    rd(16, r, (actions.PendingAction) () -> got.add("ran"));
    assertTrue(got.size() == 1 && r.lastRunNanos != 0 && !r.running.get());
  }

  @Test public void rd6AppliesThreadSettings() {
    var pol = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
    int bg = Process.THREAD_PRIORITY_BACKGROUND;
    // The runnable reads the policy from inside the run, which shows that kind 6 applies the
    // priority and policy on the running thread before the body runs.
    rd(6, new executors.ThreadSettings(bg, pol), (Runnable) () -> got.add(policy()));
    assertEquals(bg, Process.getThreadPriority(Process.myTid()));
    assertEquals(List.of(pol.toString()), got);
  }

  @Test public void rd1Tr9Tr10Deliver() {
    rd(1, (fonts.TypefaceCallback) got::add, Typeface.SERIF);
    tr(9, new app.shared.TypedDelegate((app.fonts.FontCallback) got::add, 0), Typeface.MONOSPACE);
    // A null callback in TypedDelegate delivers nothing, so got ends with exactly three entries.
    tr(9, new app.shared.TypedDelegate((Object) null, 0), Typeface.DEFAULT);
    tr(10, (app.functions.ValueConsumer) got::add, "value");
    assertEquals(List.of(Typeface.SERIF, Typeface.MONOSPACE, "value"), got);
  }

  @Test public void tr18StrictModeAndSwallowedErrors() {
    // The division-by-zero error is swallowed and adds nothing, so the only entry is the policy
    // seen by the second runnable: network detection with penaltyDeath.
    tr(18, (Runnable) () -> got.add(1 / 0), new app.threads.ThreadConfig(true, "ignore"));
    tr(18, (Runnable) () -> got.add(policy()), new app.threads.ThreadConfig(false, "ignore"));
    assertEquals(List.of(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build().toString()), got);
  }

  @Test public void tr1And2LifecycleCallbacks() {
    var cb = new app.compat.LifecycleCallbacks();
    var c = Robolectric.buildActivity(Activity.class).setup();
    tr(1, cb, c.get());
    // Kind 1 records the given activity as current.
    assertSame(c.get(), cb.current);
    ctx.registerActivityLifecycleCallbacks(cb);
    tr(2, ctx, cb);
    c.destroy();
    // After kind 2 and the destroy, the check requires current to still hold the activity.
    assertSame(c.get(), cb.current);
  }

  /**
   * Offers both signatures that kind 3 may look up by reflection; the two-argument one records its
   * flag and then throws.
   */
  public class Stopper {
    public void stop(Object t, Boolean s, String r) { got.add(List.of(t, s, r)); }
    public void stop(Object t, Boolean s) { got.add(s); throw new RuntimeException("Unable to stop it"); }
  }

  @Test public void tr3StopsByReflection() throws Exception {
    // Kind 3 calls whichever static method it is given; clearing requestStopWithReason forces the
    // two-argument fallback, and got shows its exception did not escape tr.
    requestStopWithReason = Stopper.class.getMethod("stop", Object.class, Boolean.class, String.class);
    tr(3, new Stopper(), "t");
    requestStopWithReason = null;
    requestStop = Stopper.class.getMethod("stop", Object.class, Boolean.class);
    tr(3, new Stopper(), "t"); // dropped: reflection wraps it
    assertEquals(List.of(List.of("t", false, "AppCompat recreation"), false), got);
  }

  @Test public void tr17RepostsWhileSettling() {
    var a = Robolectric.buildActivity(Activity.class).setup().get();
    var v = new View(a);
    a.setContentView(v);
    var looper = shadowOf(Looper.getMainLooper());
    looper.idle();
    var b = new com.google.android.material.behavior.SwipeDismissBehavior();
    // DragHelper moves the view from 10 towards 25; the first run only reaches 10 and reposts
    // itself, so the rest happens after the looper is idled.
    b.b = new app.drag.DragHelper(v, 25, 10);
    new TaskRunner(b, v, false).run();
    assertEquals(10, v.getLeft());
    looper.idleFor(java.time.Duration.ofSeconds(1));
    assertEquals(25, v.getLeft());
  }

  @Test public void tr19To21ViewsAndFragments() {
    var v = new View(ctx);
    new TaskRunner(new ClipBounds(), v, new Rect(1, 2, 3, 4)).run();
    assertEquals(new Rect(1, 2, 3, 4), v.getClipBounds());
    var o = new PendingOperation();
    // Kind 20 marks the pending operation completed.
    tr(20, o, new y_2());
    assertTrue(o.completed);
    var c = new f_2();
    var op = new y_2();
    c.b.add(op);
    c.c.add(op);
    // Kind 21 must remove the operation from both places it was added to.
    tr(21, op, c);
    assertTrue(c.b.isEmpty() && c.c.isEmpty());
  }

  @Test public void tr22RecordsFirstDrawOnMainThread() throws Exception {
    var w = new app.draw.DrawWatcher(new View(ctx));
    // Off the main thread kind 22 must throw; assertThrows returns the error into got, so a size
    // of 1 proves it threw, while a missing throw would leave got empty.
    var t = new Thread(() -> got.add(assertThrows(IllegalStateException.class, () -> tr(22, w, w))));
    t.start();
    t.join();
    assertEquals(1, got.size());
    w.state.listeners.add(t);
    tr(22, w, w);
    // On the main thread, one run marks first draw done in the startup tracker and on the state,
    // and clears every registered listener.
    assertTrue(app.startup.StartupTracker.getInstance().firstDrawDone.get() && w.state.drawn && w.state.listeners.isEmpty());
  }

  @Test public void trDefaultReportsMessageChannel() {
    var x = new Bundle();
    // An unknown kind reaches the default branch, which hands the bundle to the holder's callback.
    tr(99, x, new app.customtabs.CallbackHolder(got::add));
    assertEquals(List.of(x), got);
  }

  @Test public void ca2And4SubstringAndManager() {
    // Range 2 to 4 gives "cde", so both ends are inclusive.
    assertEquals("cde", ca(2, "abcdef", new ranges.IndexRange(2, 4)));
    assertNotNull(((measurement.MeasurementManagerWrapper) ca(4, ctx, ctx)).manager);
  }

  @Test public void ca5AndDefaultCollections() {
    var h = new collections.CollectionHolder();
    h.collection.add("a");
    var res = ca(5, h, new ArrayList<>(List.of("b", "c")));
    // Kind 5 appends the list to the holder's own collection and returns that same instance.
    assertTrue(res == h.collection && res.equals(List.of("a", "b", "c")));
    var self = new basecollections.BaseCollection<Object>() {
      public Iterator<Object> iterator() { return got.iterator(); }
      public int size() { return 0; }
    };
    // The default kind renders a collection that is passed to itself as "(this Collection)" and
    // any other object by its string form, here "5".
    assertEquals(List.of("(this Collection)", "5"), List.of(ca(6, self, self), ca(6, self, 5)));
  }
}

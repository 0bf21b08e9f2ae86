/*
 * Covers the main screen end to end: the drawer menu, connecting and disconnecting, the exit
 * dialog, server choice and the VPN permission request. A ServerSocket listening on a loopback
 * port makes a server reachable, and without one the connection fails. press() is the common step:
 * it clicks, waits for the connection task's executor, then runs what was posted to the main
 * looper before reading the status text.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.R;

import com.atlasvpn.freeserver.Activities.ActivityList;
import com.atlasvpn.freeserver.Activities.ActivityWeb;
import com.atlasvpn.freeserver.Activities.MainActivity;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

  // The VPN permission counts as granted unless a test asks for the request.
  static MainActivity open() throws Exception {
    ShadowVpnService.setPrepareResult(null);
    // With AcceptPolicy stored through a synchronous commit, the splash screen's go button leads
    // straight to the main screen instead of the terms.
    RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("AcceptPolicy", true).commit();
    Activity splash = Flow.start();
    Flow.click(splash, R.id.go);
    return Flow.next(splash);
  }

  // Clicks, waits for a connection task, then runs what reached the main thread; gives the status.
  static String press(MainActivity main, int id) throws Exception {
    Flow.click(main, id);
    // There is no task when the click started none; otherwise this waits up to one second for its
    // executor to terminate.
    if (main.task != null) {
      main.task.executor.awaitTermination(1, TimeUnit.SECONDS);
    }
    // Status updates are posted to the main looper, so they show only after it is idled.
    shadowOf(Looper.getMainLooper()).idle();
    return main.statusView.getText().toString();
  }

  @Test
  public void drawerAndItsMenu() throws Exception {
    MainActivity main = open();
    View nav = main.findViewById(R.id.nav);
    Flow.click(main, R.id.menu);
    // "Version" must leave the drawer open, while "Privacy policy" closes it and starts the web
    // screen.
    Flow.clickText(nav, "Version");
    assertEquals(View.VISIBLE, nav.getVisibility());
    Flow.clickText(nav, "Privacy policy");
    assertEquals(View.GONE, nav.getVisibility());
    assertTrue(Flow.next(main) instanceof ActivityWeb);
    String[] items = {"Report a problem", "App info", "More apps", "Share", "Rate"};
    String[] started = {Intent.ACTION_CHOOSER, "android.settings.APPLICATION_DETAILS_SETTINGS", Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, Intent.ACTION_VIEW};
    // items[k] must start an intent with action started[k]; the menu is reopened each time because
    // every item hides the drawer.
    for (int k = 0; k < items.length; k++) {
      Flow.click(main, R.id.menu);
      Flow.clickText(nav, items[k]);
      assertEquals(View.GONE, nav.getVisibility());
      Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
      assertEquals(started[k], intent.getAction());
      if (k == 0) {
        // "Report a problem" wraps a mail intent in a chooser, with the package and version at the
        // end of its subject.
        Intent mail = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("app.vpn with version: 1.0"));
      }
    }
    // No store app: "Rate" opens the web page.
    shadowOf(main.getApplication()).checkActivities(true);
    // checkActivities(true) makes unresolved starts fail, so with only the https page registered,
    // "Rate" has to fall back to it.
    shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=app.vpn")), new ResolveInfo());
    Flow.clickText(nav, "Rate");
    assertEquals("https", shadowOf(main.getApplication()).getNextStartedActivity().getScheme());
  }

  @Test
  public void connectsShowsStatusAndDisconnects() throws Exception {
    // Port 47001 is listened on, so the task can connect and the status becomes CONNECTED.
    try (ServerSocket server = new ServerSocket(47001, 1, InetAddress.getLoopbackAddress())) {
      MainActivity main = open();
      assertEquals("CONNECTED", press(main, R.id.connect));
      assertTrue(main.connected);
      assertEquals("0.0 B", main.downloadText.getText().toString());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
      // Idling the looper for three seconds advances the connection timer to 00 : 00 : 03.
      assertEquals("00 : 00 : 03", main.durationText.getText().toString());
      assertEquals("DISCONNECTED", press(main, R.id.connect));
      assertFalse(main.connected);
      press(main, R.id.connect);
      main.onBackPressed();
      // exit_off disconnects and finishes the screen; the status press then delivers the
      // DISCONNECTED update.
      main.exitDialog.findViewById(R.id.exit_off).performClick();
      assertEquals("DISCONNECTED", press(main, R.id.status));
      assertTrue(main.isFinishing());
    }
  }

  // "Exit" leaves the tunnel up; the next main screen shows it and can stop it.
  @Test
  public void backOffersToExitAndExitKeepsTheTunnel() throws Exception {
    MainActivity first = open();
    try (ServerSocket server = new ServerSocket(47001, 1, InetAddress.getLoopbackAddress())) {
      // The socket is closed after connecting, and the tunnel counts as connected from then on.
      press(first, R.id.connect);
    }
    first.onBackPressed();
    assertTrue(first.exitDialog.isShowing());
    first.exitDialog.findViewById(R.id.cancel).performClick();
    assertFalse(first.exitDialog.isShowing() || first.isFinishing());
    first.onBackPressed();
    first.exitDialog.findViewById(R.id.exit).performClick();
    assertTrue(first.isFinishing());
    MainActivity main = open();
    // A freshly opened main screen reads the running connection as connected.
    assertTrue(main.connected);
    // A tap stops it; "disconnect and exit" then comes before the DISCONNECTED broadcast.
    Flow.click(main, R.id.connect);
    main.onBackPressed();
    main.exitDialog.findViewById(R.id.exit_off).performClick();
    assertEquals("DISCONNECTED", press(main, R.id.status));
  }

  @Test
  public void unreachableServerShowsTheErrorAndStopsTheTask() throws Exception {
    MainActivity main = open();
    // With nothing listening, the status shows the connection error text and the task shuts its
    // executor down.
    assertEquals(main.getString(R.string.connection_error), press(main, R.id.connect));
    assertTrue(main.task.executor.isShutdown());
  }

  @Test
  public void chosenServerAndPermissionResultsConnect() throws Exception {
    MainActivity main = open();
    try (ServerSocket one = new ServerSocket(47001, 1, InetAddress.getLoopbackAddress());
        ServerSocket two = new ServerSocket(47002, 1, InetAddress.getLoopbackAddress())) {
      press(main, R.id.connect);
      Flow.click(main, R.id.servers);
      Intent list = shadowOf(main).getNextStartedActivityForResult().intent;
      assertEquals(ActivityList.class.getName(), list.getComponent().getClassName());
      // Position 1 comes back from the server list and is applied as the chosen server.
      shadowOf(main).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("EXTRA_VPN_POSITION", 1));
      assertEquals("CONNECTED", press(main, R.id.status));
    }
    // The choice is stored as ServerIndex 1, shown as "Local 2", and used with port 47002.
    assertEquals(1, main.prefs.preferences.getInt("ServerIndex", 0));
    assertEquals("Local 2", main.serverText.getText().toString());
    assertEquals(47002, main.task.port);
    assertEquals("DISCONNECTED", press(main, R.id.connect));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    // After disconnecting, thirty seconds of idling leave the timer at zero, so it has stopped.
    assertEquals("00 : 00 : 00", main.durationText.getText().toString());

    Intent permission = new Intent("android.net.vpn.PREPARE");
    ShadowVpnService.setPrepareResult(permission);
    // task is cleared first, so the null check after the cancelled request shows that no new task
    // was created.
    main.task = null;
    Flow.click(main, R.id.connect);
    shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    assertEquals(null, main.task);
    shadowOf(main).receiveResult(permission, Activity.RESULT_OK, null);
    // Granting the permission starts a task on the last chosen port.
    assertEquals(47002, main.task.port);
  }
}

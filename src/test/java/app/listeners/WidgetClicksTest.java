/*
 * Drives click and dispatch listeners that choose their action by an integer kind, then checks the
 * state left in the views, delegates and platform objects they touch. MultiClickListener and
 * ClickHandler receive a click on a shared plain view; RunnableDispatcher receives an argument
 * that its target keeps in a public "last" field. The last two tests call PlatformCompat helpers
 * directly and check the notification channels, job constraints, thread policy and web settings
 * they produce.
 */
package app.listeners;

import static org.junit.Assert.*;

import android.app.*;
import android.app.job.JobInfo;
import android.content.*;
import android.os.StrictMode.ThreadPolicy;
import android.text.method.PasswordTransformationMethod;
import android.view.*;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import app.admanager.dispatch.RunnableDispatcher;
import app.textfield.*;
import app.ui.MultiClickListener;
import app.ui.PlatformCompat;
import app.views.FailingAction;
import com.applovin.impl.*;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinAd;
import com.google.android.material.internal.NavigationMenuItemView;
import dialogs.DialogController;
import menus.MenuItemData;
import modes.EditMode;
import navigation.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowLooper;
import sheets.SheetBehavior;
import widgets.ExpandedMenuPresenter;

@RunWith(RobolectricTestRunner.class)
public class WidgetClicksTest {
  private final Context ctx = RuntimeEnvironment.getApplication();
  private final View v = new View(ctx);

  private static void click(Object target, int kind, View view) {
    // Builds a listener for one kind and fires a single click on the given view.
    new MultiClickListener(target, kind).onClick(view);
  }

  private static Object last(Object o) throws Exception {
    // Reads a public field named "last" by reflection, so one helper can check targets from
    // unrelated classes; a target without that public field makes the test throw.
    return o.getClass().getField("last").get(o);
  }

  @Test
  public void clearIcon() {
    EditText field = new EditText(ctx);
    field.setText("abc");
    ClearTextDelegate d = new ClearTextDelegate(field);
    d.iconVisible = true;
    new ClickHandler(d, 11).onClick(v);
    assertEquals("", field.getText().toString());
    assertFalse(d.iconVisible);
    // A delegate with no field must take the click without throwing.
    new ClickHandler(new ClearTextDelegate(null), 11).onClick(v);
  }

  @Test
  public void iconClick() {
    IconDelegate d = new IconDelegate(null);
    int[] runs = {0};
    d.action = () -> runs[0]++;
    new ClickHandler(d, 12).onClick(v);
    assertEquals(1, runs[0]);
  }

  @Test
  public void passwordToggle() {
    EditText field = new EditText(ctx);
    field.setText("abcd");
    field.setTransformationMethod(PasswordTransformationMethod.getInstance());
    field.setSelection(3);
    PasswordToggleDelegate d = new PasswordToggleDelegate(field);
    new ClickHandler(d, 13).onClick(v);
    assertNull(field.getTransformationMethod());
    // The cursor stays at 3 while masking is turned off.
    assertEquals(3, field.getSelectionEnd());
    assertTrue(d.iconChecked);
    new ClickHandler(d, 13).onClick(v);
    assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
    assertFalse(d.iconChecked);
    // Each click flips both masking and the checked icon, and a delegate without a field is
    // ignored.
    new ClickHandler(new PasswordToggleDelegate(null), 13).onClick(v);
  }

  @Test
  public void sheetToggle() {
    // Each pair is a start state and the state after one click: 2 becomes 1, 1 becomes 2, and 3
    // stays as it is.
    for (int[] c : new int[][] {{2, 1}, {1, 2}, {3, 3}}) {
      SheetBehavior s = new SheetBehavior(c[0]);
      click(s, 1, v);
      assertEquals(c[1], s.state);
    }
  }

  @Test
  public void dialogButton() {
    Dialog dialog = new Dialog(Robolectric.buildActivity(Activity.class).setup().get());
    dialog.show();
    click(new DialogController(dialog), 2, v);
    // The looper is drained before the check, so a dismissal that is posted rather than done at
    // once still counts.
    ShadowLooper.idleMainLooper();
    assertFalse(dialog.isShowing());
  }

  @Test
  public void navItem() {
    MenuItemData checkable = new MenuItemData(true);
    MenuItemData plain = new MenuItemData(false);
    MenuItemData refused = new MenuItemData(true);
    NavMenuAdapter adapter = new NavMenuAdapter();
    // The menu refuses selection only for the item refused.
    NavMenuPresenter p = new NavMenuPresenter(new NavMenu(item -> item != refused), adapter);
    click(p, 3, new NavigationMenuItemView(ctx, checkable));
    assertTrue(checkable.checked);
    assertEquals(1, adapter.refreshes);
    // A plain item, a refused item and a view with no item must neither check anything nor refresh
    // the adapter again.
    for (MenuItemData item : new MenuItemData[] {plain, refused, null}) {
      click(p, 3, new NavigationMenuItemView(ctx, item));
    }
    assertFalse(plain.checked || refused.checked);
    assertEquals(1, adapter.refreshes);
    // Update suspension must be lifted again after the clicks.
    assertFalse(adapter.updateSuspended);
  }

  @Test
  public void editModeFinish() {
    EditMode mode = new EditMode(() -> {});
    click(mode, 4, v);
    assertTrue(mode.finished);
  }

  @Test
  public void toolbarCollapse() {
    Toolbar toolbar = new Toolbar(ctx);
    // Clicks with no presenter, and then with a presenter but no expanded item, must not throw.
    click(toolbar, 5, v);
    toolbar.O_3 = new ExpandedMenuPresenter();
    click(toolbar, 5, v);
    MenuItemData item = new MenuItemData(false);
    item.actionViewExpanded = true;
    toolbar.O_3.expandedItem = item;
    click(toolbar, 5, v);
    // Once an item has an expanded action view, the click collapses it.
    assertFalse(item.actionViewExpanded);
  }

  @Test
  public void adForwards() throws Exception {
    WebView web = new WebView(ctx);
    // Each row holds a kind, a target and an argument; every kind from 19 to 29 must store that
    // exact argument in the target.
    for (Object[] c : new Object[][] {
        {19, new aa(), "m"}, {20, new b2_2(), (Runnable) () -> {}}, {21, new bs(), "w"}, {22, new bs(), web},
        {23, new cn(), new MaxErrorImpl()}, {24, new dn(), new MaxErrorImpl()},
        {25, new e0_2(), web}, {26, new e0_2(), new AppLovinAd() {}},
        {27, new e0_2(), MotionEvent.obtain(0, 0, 0, 0, 0, 0)}, {28, new fm(), new re()},
        {29, new gr.a_2(), new Exception()}}) {
      new RunnableDispatcher((int) c[0], c[1], c[2]).run();
      assertSame(c[2], last(c[1]));
    }
    // ClickHandler kinds 0, 8, 9 and 10 store the clicked view itself.
    for (Object[] c : new Object[][] {{0, new MaxNativeAd()}, {8, new c5_2()}, {9, new u9()}, {10, new x6_2()}}) {
      new ClickHandler(c[1], (int) c[0]).onClick(v);
      assertSame(v, last(c[1]));
    }
  }

  @Test(expected = UnsupportedOperationException.class)
  public void failingAction() {
    // Kind 7 lets the action's exception escape the click.
    new ClickHandler(new FailingAction("no"), 7).onClick(v);
  }

  @Test
  public void availabilityChannel() {
    NotificationManager nm = ctx.getSystemService(NotificationManager.class);
    // Before any channel is created the helper finds none and returns null; afterwards it returns
    // the channel with its name and high importance.
    assertNull(PlatformCompat.getAvailabilityChannel(nm));
    nm.createNotificationChannel(PlatformCompat.createAvailabilityChannel("A"));
    NotificationChannel read = PlatformCompat.getAvailabilityChannel(nm);
    assertEquals("A", read.getName());
    assertEquals(NotificationManager.IMPORTANCE_HIGH, read.getImportance());
  }

  @Test
  public void otherHelpers() {
    NotificationChannel f = PlatformCompat.createFallbackChannel("F");
    assertEquals("fcm_fallback_notification_channel", f.getId());
    assertEquals(NotificationManager.IMPORTANCE_DEFAULT, f.getImportance());
    JobInfo.Builder b = new JobInfo.Builder(1, new ComponentName(ctx, "x.S"));
    PlatformCompat.setStorageNotLow(b, true);
    PlatformCompat.setBatteryNotLow(b, true);
    JobInfo job = b.build();
    assertTrue(job.isRequireStorageNotLow() && job.isRequireBatteryNotLow());
    ThreadPolicy.Builder t = new ThreadPolicy.Builder();
    PlatformCompat.enableUnbufferedIoDetection(t);
    // Builders are compared by their built policies' text, which must match a policy with only
    // unbuffered-IO detection.
    assertEquals(new ThreadPolicy.Builder().detectUnbufferedIo().build().toString(),
        t.build().toString());
    boolean[] safe = {false};
    // The overridden setter captures the flag that enableSafeBrowsing passes.
    PlatformCompat.enableSafeBrowsing(new RoboWebSettings() {
      @Override
      public void setSafeBrowsingEnabled(boolean on) {
        safe[0] = on;
      }
    });
    assertTrue(safe[0]);
  }
}

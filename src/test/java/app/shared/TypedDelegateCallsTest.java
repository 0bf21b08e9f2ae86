/*
 * Robolectric tests that drive TypedDelegate through many of its uses: cache files, stream reads,
 * JSON conversion, provider queries, content-info building, menus, drawers, fragment results,
 * loaders and object pools. Each test builds TypedDelegate from a target object, mostly with an
 * integer kind, calls one or two of its methods and checks what reached the target. The rec helper
 * makes dynamic proxies that append every called method name to log, and answer decides what their
 * boolean methods return, so the menu tests compare log against an exact call sequence. JUnit
 * makes a fresh instance per test, so log starts empty and answer false each time.
 */
package app.shared;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.*;
import com.google.gson.*;
import com.google.gson.internal.bind.TreeTypeAdapter;
import i.*;
import java.io.*;
import java.util.*;
import n.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TypedDelegateCallsTest {
  final Context ctx = RuntimeEnvironment.getApplication();
  /**
   * Holds proxy method names and fragment result codes in call order; the menu tests compare it as
   * a whole.
   */
  final List<String> log = new ArrayList<>();
  boolean answer;

  // Logs the methods called on it; boolean ones return answer.
  <T> T rec(Class<T> type) {
    // ArrayList.add always returns true, so the && always reaches the type check: boolean methods
    // give answer and every other method gives null.
    return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (p, m, args) -> log.add(m.getName()) && m.getReturnType() == boolean.class ? answer : null));
  }

  void closeToolbarMenu(Toolbar bar) {
    // Kind 26 over a ToolbarWrapper and a recording x_2; toolbarMenu shows which x_2 calls one
    // menu-mode change makes.
    new TypedDelegate(new H_2(new ToolbarWrapper(bar), rec(x_2.class)), 26).onMenuModeChange(new k_2(ctx));
  }

  @Test
  public void cacheFiles() throws Exception {
    // This plain file gives way to the cache directory.
    new File(ctx.getCacheDir(), "lottie_network_cache").createNewFile();
    var cache = new TypedDelegate(new F0.m_2(ctx), 0);
    // The key "a/b" loses its slash in the name, and the fresh file carries a .temp marker before
    // its extension.
    var temp = cache.writeCacheFile("a/b", new ByteArrayInputStream(new byte[] {7}), FileExtension.ZIP);
    assertEquals("lottie_cache_ab.temp.zip", temp.getName());
    assertEquals(7, new FileInputStream(temp).read());
    // Only the .temp file exists, so no finished entry is found.
    assertNull(cache.findCachedFile("a/b"));
    for (var ext : List.of(".gz", ".zip", ".json")) {
      var file = new File(temp.getParent(), "lottie_cache_ab" + ext);
      file.createNewFile();
      // Each newly made extension must win over those already present, so the lookup tries .json,
      // then .zip, then .gz.
      assertEquals(file, cache.findCachedFile("a/b"));
    }
    // The plain name would be 13 + 238 + 5 = 256 characters; the test expects 32 hex digits in
    // place of the key.
    assertTrue(TypedDelegate.cacheFileName("k".repeat(238), FileExtension.JSON, false).matches("lottie_cache_\\p{XDigit}{32}\\.json"));
  }

  @Test
  public void streamReads() throws Exception {
    var in = new TypedDelegate(new ByteArrayInputStream(new byte[] {0x12, 0x34, -1, 1, 2, 3}), 0);
    // Two bytes read big-endian: 0x12 then 0x34 give 0x1234, and the next byte, -1, reads as 255.
    assertEquals(0x1234, in.readUnsignedShort());
    assertEquals(255, in.readUnsignedByte());
    // A negative count skips nothing; then byte 1 is skipped, leaving 2 and 3.
    assertEquals(0, in.skipBytes(-1));
    assertEquals(1, in.skipBytes(1));
    var buf = new byte[4];
    // Asking for 4 bytes with 2 left returns the 2 read; a skip at the end returns 0, and further
    // reads throw d2.l_2.
    assertEquals(2, in.readFully(4, buf));
    assertEquals(0, in.skipBytes(5));
    assertThrows(d2.l_2.class, in::readUnsignedByte);
    assertThrows(d2.l_2.class, () -> in.readFully(1, buf));
    var bytes = java.nio.ByteBuffer.allocate(3).position(2);
    // Rewinding returns the same buffer, its position moved from 2 to 0.
    assertSame(bytes, new TypedDelegate(bytes, 0).rewindBuffer());
    assertEquals(0, bytes.position());
  }

  @Test
  public void jsonElement() {
    var gson = new TreeTypeAdapter(new Gson());
    assertEquals(new JsonPrimitive(7), new TypedDelegate(gson, 0).toJsonElement(7));
    // With no Gson behind the adapter, the conversion throws NullPointerException.
    assertThrows(NullPointerException.class, () -> new TypedDelegate(new TreeTypeAdapter(null), 0).toJsonElement(7));
  }

  public static class Provider extends ContentProvider {
    public boolean onCreate() { return true; }
    public String getType(Uri u) { return null; }
    public Uri insert(Uri u, ContentValues v) { return null; }
    public int delete(Uri u, String s, String[] a) { return 0; }
    public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    public Cursor query(Uri u, String[] p, String where, String[] args, String s) {
      // The single column is named from the selection plus its first argument, so the test can
      // read both as they reached the provider.
      return new MatrixCursor(new String[] {where + args[0]});
    }
  }

  @Test
  public void providerQuery() {
    Robolectric.setupContentProvider(Provider.class, "t");
    var uri = Uri.parse("content://t/x");
    var client = new TypedDelegate(ctx, uri);
    // "query = ?v" shows the delegate sent the selection "query = ?" with the one argument "v".
    assertEquals("query = ?v", client.queryProvider(uri, null, new String[] {"v"}).getColumnName(0));
    client.close();
    // close must release the ContentProviderClient kept in target.
    assertTrue(shadowOf((ContentProviderClient) client.target).isReleased());
    var none = new TypedDelegate(ctx, Uri.parse("content://none"));
    // No provider is registered for authority none, so the query gives null and close still
    // returns normally.
    assertNull(none.queryProvider(uri, null, null));
    none.close();
  }

  @Test
  public void contentInfo() {
    var builder = new TypedDelegate(ClipData.newPlainText("l", "t"), ContentInfo.SOURCE_APP);
    var link = Uri.parse("x:y");
    builder.setUri(link);
    builder.setExtras(Bundle.EMPTY);
    builder.setFlags(1);
    // Each setter must reach the platform builder: the built info holds the very same Uri and
    // Bundle, and flag 1.
    var info = builder.build().info;
    assertSame(link, info.getLinkUri());
    assertSame(Bundle.EMPTY, info.getExtras());
    assertEquals(1, info.getFlags());
  }

  @Test
  public void subMenu() {
    var win = new com.android.internal.policy.PhoneWindow(ctx);
    win.setCallback(rec(Window.Callback.class));
    var root = new k_2(ctx);
    var presenter = rec(com.android.internal.view.menu.MenuPresenter.class);
    root.addMenuPresenter(presenter);
    var sub = new C_2(ctx, root, new MenuEntry(5));
    var actions = new o.l_2(root, new TypedDelegate(new B_2(win), 25));
    var menus = new TypedDelegate(actions, 0);
    // Setup may already log calls; clearing keeps only what the three delegate calls cause.
    log.clear();
    menus.onCloseMenu(sub, true);
    assertTrue(menus.onOpenSubMenu(sub));
    assertFalse(menus.onOpenSubMenu(root));
    assertEquals(5, actions.A);
    // The sub menu opens (true) and the root does not (false); actions.A takes the 5 given to
    // MenuEntry, and the proxies see exactly these three calls, in order.
    assertEquals(List.of("onCloseMenu", "onPanelClosed", "onMenuOpened"), log);
  }

  @Test
  public void toolbarMenu() {
    closeToolbarMenu(new Toolbar(ctx) { public boolean p() { return true; } });
    closeToolbarMenu(new Toolbar(ctx));
    answer = true;
    closeToolbarMenu(new Toolbar(ctx));
    // A showing overflow menu gives only onPanelClosed; otherwise onPreparePanel comes first, and
    // onMenuOpened follows only once answer makes it return true.
    assertEquals(List.of("onPanelClosed", "onPreparePanel", "onPreparePanel", "onMenuOpened"), log);
  }

  @Test
  public void drawer() {
    var layout = new androidx.drawerlayout.widget.DrawerLayout(ctx, null);
    var view = new View(ctx);
    var closer = new TypedDelegate(layout, 0);
    // A new View is visible, so the first call closes it, and the layout's b sets it GONE; the
    // second call finds nothing to close.
    assertTrue(closer.closeDrawerFor(view));
    assertFalse(closer.closeDrawerFor(view));
    view.setVisibility(View.VISIBLE);
    layout.lockMode = 2;
    // Visible again but locked, so it stays open and the call reports false.
    assertFalse(closer.closeDrawerFor(view));
  }

  @Test
  public void activityResult() {
    var manager = new r_2();
    manager.c.active.put("f", new Fragment() {
      public void onActivityResult(int code, int result, Intent data) { log.add(code + " " + result); }
    });
    manager.C.add(new c0.A_2("f", 3));
    manager.C.add(new c0.A_2("gone", 4));
    for (int k = 0; k < 3; k++) {
      // Three dispatches must still deliver code 3 with result -1 once; the request keyed "gone"
      // matches no active fragment and delivers nothing.
      new TypedDelegate(manager, 0).dispatchActivityResult(new g.a_2(-1, null));
    }
    assertEquals(List.of("3 -1"), log);
  }

  @Test
  public void applyAndFinishActivity() {
    var registry = new androidx.activity.result.a_2();
    // apply hands back the same registry.
    assertSame(registry, new TypedDelegate(registry, 0).apply(null));
    var fragment = new fragments.ClosingFragment();
    fragment.host = Robolectric.buildActivity(android.app.Activity.class).get();
    // finishActivity must reach the fragment's host Activity through Holder.
    new TypedDelegate(new Holder(fragment), 0).finishActivity();
    assertTrue(fragment.host.isFinishing());
  }

  @Test
  public void loaders() {
    var assets = new TypedDelegate(ctx.getAssets(), 14);
    // Both loaders keep the delegate itself as their fetcher factory; a null multi-factory is
    // enough here.
    assertSame(assets, ((a2.b_2) assets.createFactory(null)).factory);
    var content = new TypedDelegate(ctx.getContentResolver(), 0);
    assertSame(content, ((a2.E_2) content.createFactory(null)).factory);
  }

  @Test
  public void pools() {
    var pool = new TypedDelegate(24);
    var item = new S1.c_2();
    item.b = item.c = "x";
    pool.recycle(item);
    assertNull(item.b);
    assertNull(item.c);
    // recycle clears both references before the item goes onto the ArrayDeque held in target.
    assertSame(item, ((ArrayDeque<?>) pool.target).peek());
  }
}

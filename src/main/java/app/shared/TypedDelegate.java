/*
 * Combines many unrelated callback roles in one class: each instance holds an integer kind and an
 * untyped target, and every method casts target to the type it needs, while a few methods switch
 * on kind to pick their behaviour. The groups include naming, writing and finding files in a
 * network cache directory; reading bytes, unsigned values and skips from an InputStream target;
 * querying and releasing a ContentProviderClient; filling a ContentInfo.Builder; routing menu and
 * navigation-drawer events; and the server list's link dialog and result handling. The cache
 * methods share one chain: getNetworkCacheDir supplies the directory and cacheFileName supplies
 * names, with temp names when writing and final names when looking up.
 */
package app.shared;

import L.h_2;

import O.f_2;

import P.j;
import P.t_2;

import U1.g_2;

import a2.D_2;
import a2.E_2;
import a2.s_2;
import a2.y_2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.r_2;

import c0.A_2;

import com.admanager.AdManager;
import com.atlasvpn.freeserver.Activities.ActivityWeb;
import com.atlasvpn.freeserver.Activities.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.internal.bind.TreeTypeAdapter;

import d2.m_2;

import fragments.ClosingFragment;
import fragments.DoneCallback;

import app.R;

import i.B_2;
import i.H_2;
import i.e_2;
import i.x_2;

import app.servers.LinkDialogCallback;
import app.servers.LinkRowClickListener;
import app.servers.Server;
import app.servers.ServerChoiceCallback;
import app.servers.ServerListFragment;
import app.ui.ActionClickListener;
import app.ui.MainResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.AppActions;

import n.C_2;
import n.i_2;
import n.k_2;
import n.v_2;

/**
 * Shared delegate whose behaviour depends on {@code kind}; {@code target} holds the wrapped object.
 */
public class TypedDelegate implements LinkDialogCallback, ServerChoiceCallback, L.b_2, O.c_2, t_2, a2.t_2, a2.a_2, D_2, DoneCallback, r.a_2, g.b_2, m_2, g_2, v_2, i_2 {

    /**
     * Switch-based methods test this for 14, 25 and 26, and the constructors set 5, 6, 8, 13, 24
     * and 27; it never changes after construction.
     */
    public final int kind;
    /**
     * Must match what the called method casts it to; a mismatched type makes that method throw
     * ClassCastException.
     */
    public Object target;

    /**
     * The caller is responsible for pairing kind with a target of the type that kind's methods
     * expect.
     */
    public TypedDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds "lottie_cache_" plus the key with every non-word character removed, plus the
     * extension; for example the key "a/b-c.x" becomes "abcx".
     */
    public static String cacheFileName(String cacheKey, FileExtension requestedType, boolean isTemp) {
        String extension = requestedType.extension;
        // The temp marker goes before the real extension, so a temp name and its final name share
        // the same stem.
        if (isTemp) extension = ".temp".concat(extension);
        //Remove all non-word characters for file names
        String fileName = cacheKey.replaceAll("\\W+", "");
        //Keeps the whole name, prefix included, within 255 characters
        int maxFileName = 242 - extension.length();

        // The 242 limit plus the 13-character prefix gives 255; a longer sanitized key is swapped
        // for its hash, so different long keys still get different names.
        if (fileName.length() > maxFileName) {
            //Replace the name with its MD5 hash
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the name is cut to the limit instead, so two long keys with the same
                // leading characters map to the same file.
                fileName = fileName.substring(0, maxFileName);
                return "lottie_cache_" + fileName + extension;
            }
            // After sanitizing, the name holds only ASCII letters, digits and underscores, so the
            // default charset does not change the bytes hashed.
            byte[] bytes = digest.digest(fileName.getBytes());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Each of the 16 digest bytes becomes two lowercase hex digits, giving a
                // 32-character name well under the limit.
                sb.append(String.format("%02x", bytes[i]));
            }
            fileName = sb.toString();
        }
        return "lottie_cache_" + fileName + extension;
    }

    private final void ignoreMenu(k_2 menu) {}

    /**
     * Uses the cache directory of the b field of the F0.m_2 target; findCachedFile and
     * writeCacheFile call this each time, so the directory is recreated if it was removed.
     */
    public File getNetworkCacheDir() {
        F0.m_2 provider = (F0.m_2) target;
        File file =  new File(provider.b.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name would block mkdirs, so it is deleted first.
        if (file.isFile()){
            file.delete();
        }
        if (!file.exists()){
            file.mkdirs();
        }
        return file;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /** Clears the item and returns it to the pool. */
    public synchronized void recycle(S1.c_2 item) {
        // Clearing b and c before pooling stops a pooled item from holding on to its last
        // contents; the lock guards the ArrayDeque, which is not thread-safe.
        item.b = null;
        item.c = null;
        ((ArrayDeque) target).offer(item);
    }

    /**
     * Serializes through the adapter's Gson into a tree writer; after one complete value the
     * writer's stack n must be empty and p holds the result.
     */
    public JsonElement toJsonElement(Integer value) {
        Gson gson = ((TreeTypeAdapter) target).c;
        // Throws NullPointerException here if the adapter has no Gson.
        gson.getClass();
        Class<?> type = value.getClass();
        f4.c_2 writer = new f4.c_2();
        gson.toJson(value, type, writer);
        // A non-empty stack means the value was left unfinished, which is reported as an error
        // instead of returning a partial tree.
        ArrayList stack = writer.n;
        if (stack.isEmpty()) {
            return writer.p;
        } else {
            throw new IllegalStateException("Expected one JSON element but was " + stack);
        }
    }

    /**
     * Writes under the temp name, so findCachedFile, which only looks up final names, does not
     * return this file for the same key.
     */
    public File writeCacheFile(String cacheKey, InputStream stream, FileExtension requestedType) throws IOException {

        String filename = cacheFileName(cacheKey, requestedType, true);

        File temp = new File(getNetworkCacheDir(), filename);

        // The nested finally blocks close the input even when opening the output fails, and close
        // the output even when copying fails.
        try {
            OutputStream output = new FileOutputStream(temp);
            try {
                byte[] buffer = new byte[1024];
                int read;
                // Copies in chunks of up to 1024 bytes until read reports end of stream with -1.
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }

                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }

        return temp;

    }

    @Override
    public void onCloseMenu(k_2 menu, boolean allMenusAreClosing) {
        // Kind 25 passes the menu to the B_2 target; every other kind treats target as an o.l_2
        // and forwards to its callback g when one is set.
        switch (this.kind) {
            case 25:
                ((B_2) target).r(menu);
                break;
            default:
                if (menu instanceof C_2) {
                    ((C_2) menu).B.k().c(false);
                }
                v_2 callback = ((o.l_2)target).g;
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing);
                }
        }
    }

    @Override
    public Object apply(Object input) {
        // The input is ignored; the result is always the target, cast.
        return (androidx.activity.result.a_2) this.target;
    }

    @Override
    public void onReset() {
    }

    @Override
    public f_2 build() {
        // The built ContentInfo is wrapped in a Holder before it is handed to f_2.
        return new f_2(new Holder(((ContentInfo.Builder) target).build()));
    }

    @Override
    public boolean closeDrawerFor(View view) {
        // Returns false without acting when DrawerLayout.m rejects the view or h(view) is 2;
        // otherwise calls b(view, true) and reports true.
        DrawerLayout drawerLayout = (DrawerLayout) target;
        drawerLayout.getClass();
        if (!DrawerLayout.m(view)) {
            return false;
        }
        if (drawerLayout.h(view) == 2) {
            return false;
        }
        drawerLayout.b(view, true);
        return true;
    }

    @Override
    public void close() {
        // Target is null when no provider client could be acquired, so the null check lets close
        // run either way.
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null)
            client.release();

    }

    @Override
    public Cursor queryProvider(Uri path, String[] query, String[] args) {
        ContentProviderClient provider = (ContentProviderClient) target;
        if (provider == null)
            return null;
        Cursor cursor = null;
        try {
            // The selection has one placeholder, so args should hold one value; a RemoteException
            // gives null, the same as having no client, and callers must handle a null cursor.
            cursor = provider.query(path, query, "query = ?", args, null, null);
        } catch (RemoteException e) {
            return null;
        }

        return cursor;
    }

    @Override
    public long skipBytes(long count) throws IOException {
        // A negative count skips nothing and returns 0.
        if (count < 0) {
            return 0;
        }

        long remaining = count;

        while (remaining > 0) {
            InputStream inputStream = (InputStream) target;

            long skipped = inputStream.skip(remaining);

            // skip may return 0 before end of stream, so reading one byte tells a stream that
            // cannot skip apart from one that is exhausted; for example count 10 with skips of 4
            // and then 0 followed by a successful read leaves 5 to go.
            if (skipped <= 0) {
                if (inputStream.read() != -1) {
                    remaining--;
                } else {
                    break;
                }
            } else {
                remaining -= skipped;
            }
        }
        // Returns the bytes actually passed over, which is less than count only when end of stream
        // is reached.
        return count - remaining;
    }

    @Override
    public void showLinkDialog(Server item) {
        ServerListFragment fragment = (ServerListFragment) this.target;
        // The finishing check runs both before the dialog is built and again before it is shown.
        if (!fragment.requireActivity().isFinishing()) {
            String link = item.link;
            h_2 builder = new h_2(fragment.requireActivity(), R.style.LinkDialog);
            View view = fragment.getLayoutInflater().inflate(R.layout.dialog_link, null);
            e_2 params = (e_2) builder.c;
            // Puts the inflated dialog_link view into the builder's parameters before the dialog
            // is created.
            params.j = view;
            params.f = false;
            i.i_2 dialog = builder.a();
            LinearLayout linearLayout = view.findViewById(R.id.link_row);
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.setClickable(true);
            linearLayout.setOnClickListener(new LinkRowClickListener(fragment, linearLayout, link, dialog));
            view.findViewById(R.id.close).setOnClickListener(new ActionClickListener(2, fragment, dialog));
            if (!fragment.requireActivity().isFinishing()) {
                dialog.show();
                Window window = dialog.getWindow();
                // Throws if the shown dialog has no window, before the window's background is
                // replaced with a transparent one.
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void dispatchActivityResult(Object obj) {
        g.a_2 result = (g.a_2) obj;
        r_2 fragmentActivity = (r_2) this.target;
        // Takes the oldest pending request from the queue C; if there is none, or no fragment
        // matches its key b, the result is dropped.
        A_2 pollFirst = (A_2) fragmentActivity.C.pollFirst();
        if (pollFirst == null) {
            return;
        }
        String requestCodeAndContract = pollFirst.b;
        Fragment fragment = fragmentActivity.c.c(requestCodeAndContract);
        if (fragment == null) {
            return;
        }
        int resultCode = result.b;
        // The request code stored with the pending entry goes to the fragment together with the
        // result's code and data.
        fragment.onActivityResult(pollFirst.c, resultCode, result.c);
    }

    @Override
    public void finishWithPosition(int position) {
        Intent intent = new Intent();
        // The result is set before any finish call, so the caller gets RESULT_OK with the position
        // whether or not an interstitial is shown.
        intent.putExtra("EXTRA_VPN_POSITION", position);

        ServerListFragment fragment = (ServerListFragment) target;

        fragment.requireActivity().setResult(Activity.RESULT_OK, intent);

        if (fragment.skipInterstitial) {
            fragment.requireActivity().finish();
        } else {
            // Here the activity is not finished directly; the ServerListCloser built with this
            // instance and 5 is passed as the ad callback.
            AdManager.ShowInterstitialMax(fragment.requireActivity(), new ServerListCloser(this, 5));
        }

    }

    @Override
    public U1.e_2 createUriFetcher(Uri uri) {
        return new U1.a_2(((ContentResolver) target), uri, 0);
    }

    /** Reads one unsigned byte. */
    @Override
    public short readUnsignedByte() throws IOException {
        InputStream stream = (InputStream) target;
        // read returns 0 to 255, or -1 at end of stream, which is raised as d2.l_2 rather than
        // returned.
        int value = stream.read();
        if (value != -1) {
            return (short) value;
        } else {
            throw new d2.l_2();
        }
    }

    @Override
    public boolean onOpenSubMenu(k_2 menu) {

        // Kind 25 forwards the submenu to the window callback and always reports true; other kinds
        // use the o.l_2 presenter.
        switch (this.kind) {
            case 25:
                Window.Callback callback = ((B_2) target).n.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                }
                return true;
        }
        o.l_2 presenter = (o.l_2)target;
        v_2 callback = presenter.g;
        boolean result = false;
        // Opening the presenter's own root menu d is not forwarded and returns false; any other
        // menu is taken to be a C_2 and its C.b is stored in A first.
        if (menu != presenter.d) {
            presenter.A = ((C_2) menu).C.b;
            if (callback != null) {
                result = callback.onOpenSubMenu(menu);
            }
        }
        return result;
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Java evaluates left to right, so the first byte becomes the high byte: 0x12 then 0x34
        // gives 4660, and 0xFF then 0xFE gives the short -2, which the mask turns into 65534.
        short value = (short) ((readUnsignedByte() << 8) | readUnsignedByte());
        return value & 0xffff;
    }

    @Override
    public U1.e_2 createAssetFetcher(AssetManager assets, String path) {
        return new U1.k_2(assets, path, 0);
    }

    @Override
    public Object rewindBuffer() {
        // Only the position is reset and the limit stays put; the cast to Buffer calls the method
        // that older runtimes also have.
        ByteBuffer byteBuffer = (ByteBuffer) target;
        ((Buffer) byteBuffer).position(0);
        return  byteBuffer;
    }

    /**
     * Closes the activity hosting the wrapped fragment.
     */
    @Override
    public void finishActivity() {
        ((ClosingFragment) ((Holder) target).value).requireActivity().finish();
    }

    @Override
    public boolean onMenuItemSelected(k_2 menu, MenuItem menuItem) {
        // Kind 26 ignores the selection; for others each handled item except nav_version closes
        // the drawer, and the method always returns false.
        switch (this.kind) {
            case 26:
                break;
            default:
                // The listener is assumed to be a MainResultListener; any other listener type
                // makes the cast fail.
                l3.d_2 listener = ((NavigationView) this.target).l;
                if (listener != null) {
                    MainResultListener resultListener =  (MainResultListener) listener;
                    MainActivity mainActivity = resultListener.activity;
                    mainActivity.getClass();
                    int itemId = menuItem.getItemId();
                    if (itemId == R.id.nav_share)
                    {
                        AppActions.shareApp(mainActivity.getApplicationContext());
                        mainActivity.drawerLayout.c();
                        break;
                    }
                    if (itemId == R.id.nav_rate) {
                        AppActions.rateApp(mainActivity.getApplicationContext());
                        mainActivity.drawerLayout.c();
                        break;
                    }

                    if (itemId == R.id.nav_more_apps)
                    {
                        AppActions.openUrl(mainActivity.getApplicationContext(), "https://play.google.com/store/apps/developer?id=Sample+Studio");
                        mainActivity.drawerLayout.c();
                        break;
                    }

                    if (itemId == R.id.nav_app_info)
                    {
                        AppActions.openAppInfo(mainActivity.getApplicationContext());
                        mainActivity.drawerLayout.c();
                        break;
                    }

                    if (itemId == R.id.nav_privacy)
                    {
                        // The drawer is closed before the web activity starts, and the pending
                        // transition is set to no animation.
                        mainActivity.drawerLayout.c();
                        Intent intent = new Intent(mainActivity.getApplicationContext(), ActivityWeb.class);
                        intent.putExtra("EXTRA_OPEN_URL", "https://privacy.example/privacy-policy");
                        mainActivity.startActivity(intent);
                        mainActivity.overridePendingTransition(0, 0);
                        break;
                    }

                    if (itemId == R.id.nav_report)
                    {
                        Context applicationContext = mainActivity.getApplicationContext();
                        try {
                            // NameNotFoundException shows a toast and skips the email entirely,
                            // while a missing email app is reported by a separate toast.
                            String str = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).versionName;
                            Intent intent2 = new Intent(Intent.ACTION_SENDTO);
                            intent2.setData(Uri.parse("mailto:"));
                            intent2.putExtra(Intent.EXTRA_EMAIL, new String[]{"reports@app.example"});
                            intent2.putExtra(Intent.EXTRA_SUBJECT, "Error report about: " + applicationContext.getPackageName() + " with version: " + str);
                            // The new-task flag is needed because the activity is started from the
                            // application context, not from an activity.
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                applicationContext.startActivity(Intent.createChooser(intent2, "Report").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(applicationContext, "No email app is available", Toast.LENGTH_SHORT).show();
                            }
                        } catch (PackageManager.NameNotFoundException e2) {
                            Toast.makeText(applicationContext, "Failed to retrieve app version. Try again later!", Toast.LENGTH_SHORT).show();
                        }
                        mainActivity.drawerLayout.c();
                        break;
                    }
                    // nav_version does nothing and leaves the drawer open.
                    if (itemId == R.id.nav_version)
                    {
                        break;
                    }
                    if (itemId == R.id.nav_home) {
                        mainActivity.drawerLayout.c();
                        break;
                    }
                }
        }
        return false;
    }

    @Override
    public void onMenuModeChange(k_2 menu) {
        switch (this.kind) {
            case 26:
                H_2 bar = (H_2) this.target;
                // When p() reports the menu showing the panel is closed; otherwise it opens only
                // if onPreparePanel agrees.
                boolean menuShowing = bar.a.a.p();
                x_2 callback = bar.b;
                if (menuShowing) {
                    callback.onPanelClosed(108, menu);
                    return;
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public int readFully(int length, byte[] buffer) throws IOException {
        // Loops until length bytes are read or end of stream; for example length 8 on a stream
        // holding 5 returns 5, and length 0 returns 0 without reading.
        int total = 0;
        int lastRead = 0;
        while (total < length) {

            InputStream stream = (InputStream) target;
            int read = stream.read(buffer, total, length - total);
            lastRead = read;

            if (read == -1) {
                break;
            }
            total += read;
        }
        // Only an immediate end of stream with nothing read throws; a partial read returns a short
        // count.
        if (total == 0 && lastRead == -1) {
            throw new d2.l_2();
        }
        return total;
    }

    @Override
    public void setUri(Uri url) {
        // These setters hand the builder to I0.b_2 helpers, and build later produces the content
        // from whatever was set.
        I0.b_2.r((ContentInfo.Builder) target, url);
    }

    @Override
    public void setExtras(Bundle extras) {
        I0.b_2.s((ContentInfo.Builder) target, extras);
    }

    @Override
    public s_2 createFactory(y_2 multiFactory) {
        // Kind 14 makes an asset-backed factory from the AssetManager target; all other kinds get
        // E_2, and multiFactory is unused in both cases.
        switch (this.kind) {
            case 14:
                return new a2.b_2(0, (AssetManager) this.target, this);
        }
        return new E_2(this);
    }

    @Override
    public void setFlags(int flags) {
        I0.b_2.q((ContentInfo.Builder) target, flags);
    }

    public j createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public j findFocus(int id) {
        return null;
    }

    /**
     * Tries JSON, then ZIP, then GZIP final names and returns the first that exists, or null when
     * none does.
     */
    public File findCachedFile(String cacheKey) {
        File file = new File(getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        File zipFile = new File(getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(getNetworkCacheDir(), cacheFileName(cacheKey, FileExtension.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }

        return null;

    }

    /**
     * Kinds other than 8, 24 and 27 leave target null, so methods that use target will fail until
     * it is set.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                // From API 26 the P.l_2 variant is used, and older versions get P.k_2.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.target = new P.l_2(this);
                } else {
                    this.target = new P.k_2(this);
                }
                return;
            case 24: {
                // This deque is the pool that recycle fills.
                this.target = new ArrayDeque<>(0);
                return;
            }
            case 27:
                this.target = new ArrayList<>();
                return;
            default:
                return;
        }
    }

    /**
     * With zero core threads, no thread limit, a 60-second idle timeout and a SynchronousQueue,
     * each task is handed straight to an idle thread or a new one, never queued.
     */
    public TypedDelegate(X7.a_2 threadFactory) { this.kind = 13; this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory); }

    /**
     * Target is null when no provider matches the uri, which queryProvider and close both allow
     * for.
     */
    public TypedDelegate(Context context, Uri uri) { this.kind = 5; this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri); }

    public TypedDelegate(ClipData data, int source) { this.kind = 6; this.target = I0.b_2.j(data, source); }
}

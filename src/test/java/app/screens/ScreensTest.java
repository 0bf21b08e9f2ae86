/*
 * Walks the first run: splash, terms, the policy web page, the onboarding pages and the main
 * screen, then a second start that skips the terms. It also goes through settings and the update
 * screen, and checks the store link's fallback from the store URI to the web page. Each step opens
 * the next screen with Flow.next() from the intent the previous one started.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.webkit.WebView;

import app.R;

import com.atlasvpn.freeserver.Activities.ActivityHelper;
import com.atlasvpn.freeserver.Activities.ActivityWeb;
import com.atlasvpn.freeserver.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

  @Test
  public void firstRunGoesThroughTermsAndOnboardingToTheMainScreen() throws Exception {
    Activity splash = Flow.start();
    Flow.click(splash, R.id.go);
    // The go button finishes the splash screen; terms come next because nothing has been accepted
    // in this test's fresh app state.
    assertTrue(splash.isFinishing());
    Activity terms = Flow.next(splash);
    Flow.click(terms, R.id.policy);
    ActivityWeb web = Flow.next(terms);
    WebView webView = web.findViewById(R.id.web);
    assertEquals("https://provider.example/privacy-policy", shadowOf(webView).getLastLoadedUrl());
    // The progress bar stays visible below 100 and is hidden at 100.
    shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
    assertEquals(View.VISIBLE, web.progressBar.getVisibility());
    shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
    assertEquals(View.GONE, web.progressBar.getVisibility());
    // A followed link is loaded in the same WebView rather than passed to another app.
    shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://provider.example/next");
    assertEquals("https://provider.example/next", shadowOf(webView).getLastLoadedUrl());
    Flow.click(web, R.id.back);
    assertTrue(web.isFinishing());

    Flow.click(terms, R.id.accept);
    assertTrue(terms.isFinishing());
    ActivityHelper helper = Flow.next(terms);
    // Tab " 3 " selects page index 2; after going back to page one, two presses of next reach
    // index 2 without finishing.
    Flow.clickText(helper.findViewById(R.id.tabs), " 3 ");
    assertEquals(2, helper.viewPager.getCurrentItem());
    Flow.clickText(helper.findViewById(R.id.tabs), " 1 ");
    Flow.click(helper, R.id.next);
    Flow.click(helper, R.id.next);
    assertEquals(2, helper.viewPager.getCurrentItem());
    assertTrue(!helper.isFinishing());
    // A third press of next on the last page finishes the onboarding and opens the main screen.
    Flow.click(helper, R.id.next);
    assertTrue(helper.isFinishing());
    assertTrue(Flow.next(helper) instanceof MainActivity);

    // Terms accepted: the next start goes straight to the main screen.
    Activity again = Flow.start();
    Flow.click(again, R.id.go);
    MainActivity main = Flow.next(again);
    Flow.click(main, R.id.settings);
    Activity settings = Flow.next(main);
    Flow.click(settings, R.id.update);
    Activity update = Flow.next(settings);
    Flow.click(update, R.id.update);
    // With no activity able to open the store page, the update button shows a toast instead.
    assertEquals("There is no app available", ShadowToast.getTextOfLatestToast());
    Intent store = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=app.vpn"));
    shadowOf(update.getPackageManager()).addResolveInfoForIntent(store, new ResolveInfo());
    Flow.click(update, R.id.update);
    // Once the store page resolves, update starts it.
    assertEquals(store.getData(), shadowOf(update).getNextStartedActivity().getData());
    Flow.click(update, R.id.close);
    Flow.click(settings, R.id.back);
    assertTrue(update.isFinishing() && settings.isFinishing());
  }

  @Test
  public void storeLinkFallsBackToTheWebPageWithoutAStoreApp() {
    Activity splash = Flow.start();
    Flow.click(splash, R.id.store);
    // The store button first tries the market URI.
    assertEquals("market://details?id=app.vpn", shadowOf(splash).getNextStartedActivity().getDataString());
    // With unresolved starts failing and only the https page registered, the second press must
    // fall back to the web page.
    shadowOf(splash.getApplication()).checkActivities(true);
    Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=app.vpn"));
    shadowOf(splash.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
    Flow.click(splash, R.id.store);
    assertEquals(web.getData(), shadowOf(splash).getNextStartedActivity().getData());
  }
}

/*
 * Drives ActivityWeb's progress bar from page-load progress: it is updated on each change and
 * hidden once progress reaches 100.
 */
package app.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.atlasvpn.freeserver.Activities.ActivityWeb;

public final class WebProgressClient extends WebChromeClient {
  final ActivityWeb activity;

  public WebProgressClient(ActivityWeb activityWeb) {
    super();
    this.activity = activityWeb;
  }

  @Override
  public void onProgressChanged(WebView webView, int progress) {
    super.onProgressChanged(webView, progress);
    // The bar is made visible on every update, so it reappears when a new load starts after a
    // previous one reached 100.
    this.activity.progressBar.setVisibility(View.VISIBLE);
    this.activity.progressBar.setProgress(progress);
    if (progress == 100) {
      this.activity.progressBar.setVisibility(View.GONE);
    }
  }
}

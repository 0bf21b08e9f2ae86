/*
 * Loads the requested URL in the same WebView and returns true so the navigation is not passed
 * elsewhere.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingClient extends WebViewClient {

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
    webView.loadUrl(url);
    return true;
  }
}

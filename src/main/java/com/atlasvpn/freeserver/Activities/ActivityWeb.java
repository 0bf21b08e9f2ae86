/*
 * In-app browser that loads the address passed in the EXTRA_OPEN_URL extra into a WebView, with
 * UrlLoadingClient as its client and a WebProgressClient that is given this activity.
 */
package com.atlasvpn.freeserver.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.R;
import app.listeners.ClickHandler;
import app.ui.UrlLoadingClient;
import app.ui.WebProgressClient;

public class ActivityWeb extends Activity {
  public ProgressBar progressBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web);
    // progressBar is public and set first, before the chrome client that receives this activity is
    // attached.
    progressBar = findViewById(R.id.progress);
    WebView webView = findViewById(R.id.web);
    webView.setWebViewClient(new UrlLoadingClient());
    webView.setWebChromeClient(new WebProgressClient(this));
    // Both clients are set before loadUrl, so the first load already goes through them.
    webView.loadUrl(getIntent().getStringExtra("EXTRA_OPEN_URL"));
    findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 6));
  }
}

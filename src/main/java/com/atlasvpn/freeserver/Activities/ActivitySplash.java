/*
 * Splash screen whose proceed moves on to the main screen when the terms were accepted, or to the
 * terms screen otherwise.
 */
package com.atlasvpn.freeserver.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.R;
import app.listeners.ClickHandler;
import app.ui.MultiClickListener;

import util.Prefs;

public class ActivitySplash extends Activity {
  public String storePackage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    // storePackage keeps this app's own package name.
    storePackage = getPackageName();
    findViewById(R.id.go).setOnClickListener(new ClickHandler(this, 4));
    findViewById(R.id.store).setOnClickListener(new MultiClickListener(this, 0));
  }

  public void proceed() {
    // A missing AcceptPolicy value counts as not accepted, so a first launch always shows
    // ActivityTerms.
    boolean accepted = new Prefs(this).preferences.getBoolean("AcceptPolicy", false);
    startActivity(new Intent(this, accepted ? MainActivity.class : ActivityTerms.class));
    // Finishing removes the splash from the back stack, so back from the next screen does not
    // return here.
    finish();
  }
}

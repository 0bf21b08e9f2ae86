/*
 * Update prompt: the update button gets an ActionClickListener carrying the store page address for
 * this app's package name, and close gets a ClickHandler.
 */
package com.atlasvpn.freeserver.Activities;

import android.app.Activity;
import android.os.Bundle;

import app.R;
import app.listeners.ClickHandler;
import app.ui.ActionClickListener;

public class ActivityUpdate extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_update);
    findViewById(R.id.update).setOnClickListener(new ActionClickListener(0, this, "https://play.google.com/store/apps/details?id=" + getPackageName()));
    findViewById(R.id.close).setOnClickListener(new ClickHandler(this, 5));
  }
}

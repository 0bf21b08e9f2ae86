/*
 * Settings screen with a back button and an update button; update opens ActivityUpdate without
 * finishing this screen, so back returns here.
 */
package com.atlasvpn.freeserver.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.R;
import app.listeners.ClickHandler;

public class ActivitySettings extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 3));
    findViewById(R.id.update).setOnClickListener(view -> startActivity(new Intent(this, ActivityUpdate.class)));
  }
}

/*
 * Terms screen whose accept and policy buttons share the TermsClickListener class, told apart by 0
 * and 1; prefs is made before either listener can run.
 */
package com.atlasvpn.freeserver.Activities;

import android.app.Activity;
import android.os.Bundle;

import app.R;
import app.ui.TermsClickListener;

import util.Prefs;

public class ActivityTerms extends Activity {
  public Prefs prefs;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_terms);
    prefs = new Prefs(this);
    findViewById(R.id.accept).setOnClickListener(new TermsClickListener(this, 0));
    findViewById(R.id.policy).setOnClickListener(new TermsClickListener(this, 1));
  }
}

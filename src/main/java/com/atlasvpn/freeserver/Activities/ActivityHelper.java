/*
 * Help screen that builds a pager page and a numbered tab for each string in the pages array, and
 * wires the next button to a ClickHandler. Tabs and pages are added in the same loop, so tab k
 * always belongs to page k, and getPages reads the pages back from the pager's children in that
 * order.
 */
package com.atlasvpn.freeserver.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.R;
import app.listeners.ClickHandler;
import app.model.Marker;
import app.ui.PageChangeListener;

import java.util.ArrayList;
import java.util.List;

import tabs.TabItem;

public class ActivityHelper extends Activity {
  public ViewPager viewPager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_helper);
    viewPager = findViewById(R.id.pager);
    LinearLayout tabs = findViewById(R.id.tabs);
    String[] texts = getResources().getStringArray(R.array.pages);
    for (int k = 0; k < texts.length; k++) {
      TextView page = new TextView(this);
      page.setText(texts[k]);
      viewPager.addView(page);
      TextView tab = new TextView(this);
      // Tabs are numbered from 1 for display while positions stay zero-based: the third string
      // gets the label " 3 " and position 2.
      tab.setText(" " + (k + 1) + " ");
      tab.setOnClickListener(new TabItem(k, new PageChangeListener(viewPager, 0)));
      tabs.addView(tab);
    }
    findViewById(R.id.next).setOnClickListener(new ClickHandler(this, (Marker) null));
  }

  public List<View> getPages() {
    // A new list is built on each call, so changing it does not touch the pager.
    List<View> pages = new ArrayList<>();
    for (int k = 0; k < viewPager.getChildCount(); k++) {
      pages.add(viewPager.getChildAt(k));
    }
    return pages;
  }
}

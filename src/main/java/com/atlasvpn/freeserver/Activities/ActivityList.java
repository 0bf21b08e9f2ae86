/*
 * Server list screen that sorts the loaded servers by their group, giving each group a tab and a
 * ServerListFragment whose adapter collects that group's servers. The fragments' views are then
 * added to the pager, so tab order and page order both follow the order in which groups first
 * appear.
 */
package com.atlasvpn.freeserver.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.R;
import app.listeners.ClickHandler;
import app.servers.Server;
import app.servers.ServerListFragment;
import app.ui.PageChangeListener;

import java.util.LinkedHashMap;
import java.util.Map;

import tabs.TabItem;

public class ActivityList extends Activity {
  public ViewPager viewPager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list);
    viewPager = findViewById(R.id.pager);
    findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 2));
    LinearLayout tabs = findViewById(R.id.tabs);
    // One tab and one page for each group of the server list, in the order the groups first appear.
    Map<String, ServerListFragment> pages = new LinkedHashMap<>();
    for (Server server : Server.load(this)) {
      if (!pages.containsKey(server.group)) {
        ServerListFragment page = new ServerListFragment();
        page.host = this;
        TextView tab = new TextView(this);
        tab.setText(" " + server.group + " ");
        // pages.size() is read before the put, so it equals this group's index: with groups A then
        // B, A's tab gets position 0 and B's gets 1, matching the order values() adds the pages.
        tab.setOnClickListener(new TabItem(pages.size(), new PageChangeListener(this, 2)));
        tabs.addView(tab);
        pages.put(server.group, page);
      }
      pages.get(server.group).adapter.items.add(server);
    }
    // Pages are added only after every server has been placed, so each fragment already holds its
    // whole group when its view is made.
    for (ServerListFragment page : pages.values()) {
      viewPager.addView(page.createView());
    }
  }
}

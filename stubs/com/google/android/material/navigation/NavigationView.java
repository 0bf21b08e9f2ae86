// Stand-in for Material's NavigationView: a row for each menu item; a chosen item goes to the app's menu callback.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.shared.TypedDelegate;

public class NavigationView extends LinearLayout {
  public l3.d_2 l;
  public final n.k_2 menu;

  public NavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    menu = new n.k_2(context);
  }

  public void inflateMenu(int menuRes) {
    new MenuInflater(getContext()).inflate(menuRes, menu);
    TypedDelegate callback = new TypedDelegate(this, 0);
    for (int k = 0; k < menu.size(); k++) {
      MenuItem item = menu.getItem(k);
      // Rows are plain TextViews; Material lists items in a RecyclerView of NavigationMenuItemView
      // rows.
      TextView row = new TextView(getContext());
      row.setText(item.getTitle());
      row.setOnClickListener(view -> callback.onMenuItemSelected(menu, item));
      addView(row);
    }
  }
}

// Stand-in for Material's NavigationMenuItemView: the row view of one navigation-menu item.
package com.google.android.material.internal;

import android.content.Context;
import android.view.View;
import menus.MenuItemData;

public class NavigationMenuItemView extends View {
  public final MenuItemData itemData;

  public NavigationMenuItemView(Context context, MenuItemData itemData) {
    super(context);
    this.itemData = itemData;
  }

  public MenuItemData getItemData() {
    return itemData;
  }
}

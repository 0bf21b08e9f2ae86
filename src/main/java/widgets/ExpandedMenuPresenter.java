/*
 * A single field, so only one expanded item can be recorded at a time.
 */
package widgets;

import menus.MenuItemData;

/** The toolbar's presenter of the menu item whose action view is expanded (null when none). */
public class ExpandedMenuPresenter {
  public MenuItemData expandedItem;
}

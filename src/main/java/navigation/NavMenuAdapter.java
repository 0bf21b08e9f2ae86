/*
 * Keeps at most one checked item and counts refreshes.
 */
package navigation;

import menus.MenuItemData;

/** Adapter of the navigation menu's rows: tracks the checked item and refreshes unless suspended. */
public class NavMenuAdapter {
  public boolean updateSuspended;
  public MenuItemData checkedItem;
  public int refreshes;

  public void setCheckedItem(MenuItemData item) {
    // Checking the current item again, or one that is not checkable, changes nothing; otherwise
    // the old item is unchecked first, so at most one stays checked.
    if (checkedItem == item || !item.isCheckable()) {
      return;
    }
    if (checkedItem != null) {
      checkedItem.checked = false;
    }
    checkedItem = item;
    item.checked = true;
  }

  public void update() {
    if (!updateSuspended) {
      // refreshes counts only the updates made while updates are not suspended.
      refreshes++;
    }
  }
}

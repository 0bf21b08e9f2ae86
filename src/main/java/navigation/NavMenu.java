/*
 * Menu of the navigation drawer, holding the predicate that decides whether a performed item is
 * handled.
 */
package navigation;

import java.util.function.Predicate;
import menus.MenuItemData;

/** The navigation drawer's menu: performing an item hands it to the item-selected callback. */
public class NavMenu {
  public final Predicate<MenuItemData> onItemSelected;

  public NavMenu(Predicate<MenuItemData> onItemSelected) {
    this.onItemSelected = onItemSelected;
  }

  /** Returns whether the callback handled the item; this menu has no sub-menus for the presenter. */
  public boolean performItemAction(MenuItemData item, NavMenuPresenter presenter, int flags) {
    // A null item returns false without reaching the predicate; otherwise the predicate's answer
    // is returned.
    return item != null && onItemSelected.test(item);
  }
}

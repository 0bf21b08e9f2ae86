/*
 * checkable is fixed at construction while checked and actionViewExpanded change; NavMenuAdapter
 * calls isCheckable before it checks an item.
 */
package menus;

/** One menu item: it may be checkable, and it may have its action view expanded. */
public class MenuItemData {
  public final boolean checkable;
  public boolean checked;
  public boolean actionViewExpanded;

  public MenuItemData(boolean checkable) {
    this.checkable = checkable;
  }

  public boolean isCheckable() {
    return checkable;
  }

  /** Returns whether the action view was expanded (and is now collapsed). */
  public boolean collapseActionView() {
    // The flag is read before it is cleared, so a second call in a row returns false.
    boolean was = actionViewExpanded;
    actionViewExpanded = false;
    return was;
  }
}

/*
 * Links the menu to its adapter; updateMenuView refreshes through the adapter and does nothing
 * while adapter is null.
 */
package navigation;

/** Presenter of the navigation drawer's menu: shows the menu's items through the adapter. */
public class NavMenuPresenter {
  public final NavMenu menu;
  public NavMenuAdapter adapter;

  public NavMenuPresenter(NavMenu menu, NavMenuAdapter adapter) {
    this.menu = menu;
    this.adapter = adapter;
  }

  public void updateMenuView() {
    if (adapter != null) {
      adapter.update();
    }
  }
}

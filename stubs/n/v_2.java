// Stand-in for a menu-presenter callback: a menu closed / a sub-menu opens.
package n;

public interface v_2 {
  void onCloseMenu(k_2 menu, boolean allMenusAreClosing);

  boolean onOpenSubMenu(k_2 menu);
}

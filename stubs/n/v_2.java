// Stand-in for a menu-presenter callback: a menu closed / a sub-menu opens.
package n;

public interface v_2 {
  void onMenuModeChange(k_2 menu, boolean z);

  boolean onMenuOpened(k_2 menu);
}

// Stand-in for a menu-builder callback: an item was selected / the menu mode changed.
package n;

import android.view.MenuItem;

public interface i_2 {
  boolean onMenuItemSelected(k_2 menu, MenuItem menuItem);

  void onMenuModeChange(k_2 menu);
}

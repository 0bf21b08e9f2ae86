// Stand-in for a command run against a view: closes the drawer that view is.
package P;

import android.view.View;

public interface t_2 {
  boolean closeDrawerFor(View view);
}

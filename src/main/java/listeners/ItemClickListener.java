/*
 * Told which ListItem row was clicked; its single method lets a lambda implement it.
 */
package listeners;

import models.ListItem;

public interface ItemClickListener {
  void onItemClick(ListItem item);
}

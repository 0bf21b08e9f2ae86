/*
 * position is fixed at construction; a click passes this tab, not the view, to the listener, so
 * the listener learns the position from it.
 */
package tabs;

import android.view.View;

/** A tab at a position; clicking its view selects it. */
public final class TabItem implements View.OnClickListener {
  public final int position;
  public final TabSelectListener listener;

  public TabItem(int position, TabSelectListener listener) {
    this.position = position;
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    listener.onSelected(this);
  }
}

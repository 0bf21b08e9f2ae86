/*
 * Told which TabItem was clicked.
 */
package tabs;

public interface TabSelectListener {
  void onSelected(TabItem tab);
}

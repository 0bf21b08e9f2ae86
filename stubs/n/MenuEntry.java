// Stand-in for AppCompat's menu item as a sub-menu's owner: b is its item id.
package n;

public class MenuEntry {
  public final int b;

  public MenuEntry(int b) {
    this.b = b;
  }
}

// Stand-in for AppCompat's toolbar action bar: its toolbar wrapper and the menu's window callback.
package i;

public class H_2 {
  public final ToolbarWrapper a;
  public final x_2 b;

  public H_2(ToolbarWrapper a, x_2 b) {
    this.a = a;
    this.b = b;
  }
}

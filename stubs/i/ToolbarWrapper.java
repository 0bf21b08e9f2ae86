// Stand-in for AppCompat's toolbar wrapper (decor toolbar): holds the toolbar.
package i;

public class ToolbarWrapper {
  public final ActionToolbar a;

  public ToolbarWrapper(ActionToolbar a) {
    this.a = a;
  }
}

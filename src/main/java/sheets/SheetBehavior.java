/*
 * state is set at construction and replaced by setState; no value is checked.
 */
package sheets;

/** Behaviour of a sheet view: holds the sheet's state, which a click switches. */
public class SheetBehavior {
  public int state;

  public SheetBehavior(int state) {
    this.state = state;
  }

  public void setState(int state) {
    this.state = state;
  }
}

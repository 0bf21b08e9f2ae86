/*
 * Keeps the field the icon belongs to; onIconClick runs action if one has been set and does
 * nothing otherwise.
 */
package app.textfield;

import android.widget.EditText;

/** The end icon of a text field: holds the attached field and runs the icon's action on a click. */
public class IconDelegate {
  public final EditText editText;
  public Runnable action;

  public IconDelegate(EditText editText) {
    this.editText = editText;
  }

  public void onIconClick() {
    if (action != null) {
      action.run();
    }
  }
}

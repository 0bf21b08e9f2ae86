/*
 * iconVisible changes only through refresh, which reads the field's current length; zero hides the
 * icon.
 */
package app.textfield;

import android.widget.EditText;

/** The "clear text" end icon: it shows only while the field holds text. */
public class ClearTextDelegate extends IconDelegate {
  public boolean iconVisible;

  public ClearTextDelegate(EditText editText) {
    super(editText);
  }

  public void refresh() {
    iconVisible = editText.length() > 0;
  }
}

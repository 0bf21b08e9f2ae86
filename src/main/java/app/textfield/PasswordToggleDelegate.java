/*
 * refresh derives iconChecked from the field's transformation method: any method other than
 * PasswordTransformationMethod, including none, counts as visible text.
 */
package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/** The password-visibility end icon: it is checked while the password shows as plain text. */
public class PasswordToggleDelegate {
  public final EditText textField;
  public boolean iconChecked;

  public PasswordToggleDelegate(EditText textField) {
    this.textField = textField;
  }

  public void refresh() {
    iconChecked = !(textField.getTransformationMethod() instanceof PasswordTransformationMethod);
  }
}

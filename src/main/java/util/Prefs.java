/*
 * Each Prefs opens the private file named settings; writes through editor take effect only after
 * apply or commit.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one settings file, shared by its screens, with an editor ready for writes. */
public final class Prefs {
  public final SharedPreferences preferences;
  public final SharedPreferences.Editor editor;

  public Prefs(Context context) {
    preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    editor = preferences.edit();
  }
}

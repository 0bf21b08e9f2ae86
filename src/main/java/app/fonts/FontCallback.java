/*
 * Receives a Typeface once it has loaded.
 */
package app.fonts;

import android.graphics.Typeface;

public interface FontCallback {
  void onTypefaceLoaded(Typeface typeface);
}

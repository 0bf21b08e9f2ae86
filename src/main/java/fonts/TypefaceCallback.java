/*
 * Callback that receives a Typeface once it is ready.
 */
package fonts;

import android.graphics.Typeface;

public interface TypefaceCallback {
  void onTypefaceReady(Typeface typeface);
}

/*
 * Small view helpers: key-press haptic feedback and traffic sizes scaled to readable units.
 */
package util;

import android.view.HapticFeedbackConstants;
import android.view.View;

import java.util.Locale;

public final class UiHelper {

  public static void clickFeedback(View view) {
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
  }

  // 1536 bytes show as "1.5 KB"; units step by 1024 up to GB.
  public static CharSequence formatTraffic(double bytes) {
    String[] units = {"B", "KB", "MB", "GB"};
    int unit = 0;
    // The bound stops at GB, so 2 TB shows as "2048.0 GB".
    while (bytes >= 1024 && unit < units.length - 1) {
      bytes /= 1024;
      unit++;
    }
    // Locale.US keeps the decimal point a dot in every locale.
    return String.format(Locale.US, "%.1f %s", bytes, units[unit]);
  }
}

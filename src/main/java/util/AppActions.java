/*
 * Static helpers for the drawer: sharing the app, rating it, opening a url and opening the app's
 * system info, all started through start.
 */
package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** The drawer menu's actions; they start from the application context, so each needs a new task. */
public final class AppActions {

  // Shares the app's store page.
  public static void shareApp(Context context) {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    // The chooser lets the user pick any app that accepts plain text.
    start(context, Intent.createChooser(send, "Share"));
  }

  // Opens the app's page in the store app to rate it, or the store's web page without one.
  public static void rateApp(Context context) {
    // ActivityNotFoundException means no app handles the market scheme; the web page then opens
    // instead.
    try {
      openUrl(context, "market://details?id=" + context.getPackageName());
    } catch (ActivityNotFoundException e) {
      openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }
  }

  /**
   * This throws ActivityNotFoundException when no app can view the url, which rateApp relies on.
   */
  public static void openUrl(Context context, String url) {
    start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  // Opens the system's information screen for this app.
  public static void openAppInfo(Context context) {
    // The package URI names this app, so the settings screen opens on it.
    start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
  }

  private static void start(Context context, Intent intent) {
    // Every helper goes through here, so the new-task flag is never left off.
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}

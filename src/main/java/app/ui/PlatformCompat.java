/*
 * Static wrappers around single platform calls. They set job constraints on storage and battery,
 * create and look up notification channels by fixed IDs, turn on StrictMode unbuffered-IO
 * detection and enable WebView Safe Browsing.
 */
package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.os.StrictMode;
import android.webkit.WebSettings;

public abstract class PlatformCompat {

  public static void setStorageNotLow(JobInfo.Builder builder, boolean flag) {
    builder.setRequiresStorageNotLow(flag);
  }

  public static NotificationChannel createAvailabilityChannel(String name) {
    // The availability channel uses high importance, while the fallback channel below uses default
    // importance.
    return new NotificationChannel("com.google.android.gms.availability", name,
        NotificationManager.IMPORTANCE_HIGH);
  }

  public static NotificationChannel createFallbackChannel(String name) {
    return new NotificationChannel("fcm_fallback_notification_channel", name,
        NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
    // getNotificationChannel returns null when no channel with this ID has been created.
    return notificationManager
        .getNotificationChannel("com.google.android.gms.availability");
  }

  public static void setBatteryNotLow(JobInfo.Builder builder, boolean z) {
    builder.setRequiresBatteryNotLow(z);
  }

  public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
    // This only adds detection; the penalty comes from whatever else is set on the same builder.
    builder.detectUnbufferedIo();
  }

  public static void enableSafeBrowsing(WebSettings settings) {
    settings.setSafeBrowsingEnabled(true);
  }

}

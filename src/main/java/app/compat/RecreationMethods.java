/*
 * Looks up two overloads of performStopActivity on the platform's ActivityThread class once,
 * during class initialisation, and makes them accessible.
 */
package app.compat;

import android.os.IBinder;

import java.lang.reflect.Method;

/** The activity thread's stop methods, found by reflection; null where this platform lacks one. */
public final class RecreationMethods {
  public static Method requestStopWithReason = find(IBinder.class, boolean.class, String.class);
  public static Method requestStop = find(IBinder.class, boolean.class);

  private static Method find(Class<?>... parameters) {
    try {
      Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameters);
      method.setAccessible(true);
      return method;
    } catch (Throwable e) {
      return null;
    }
  }
}

/*
 * Ignores every activity lifecycle event except destruction. There it clears current when the
 * destroyed activity is the one held, so the reference does not outlive that activity.
 */
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Lifecycle callbacks registered while an activity is recreated; current is the object being recreated. */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
  public Object current;

  @Override
  public void onActivityCreated(Activity activity, Bundle state) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle state) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Compared by identity: only the exact instance stored in current clears it.
    if (activity == current) {
      current = null;
    }
  }
}

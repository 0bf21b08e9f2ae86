/*
 * Adds itself to the registry's listeners when constructed and starts activities through the
 * registry's owner. deliver forwards a result to the callback only when its request code matches
 * this launcher's own.
 */
package activityresult;

import android.app.Activity;
import android.content.Intent;

import app.ui.ObserverRegistry;

/** Starts an activity for a result and hands that result, under its request code, to its callback. */
public final class ResultLauncher {
  public final ObserverRegistry registry;
  public final int requestCode;
  public final ResultCallback callback;

  public ResultLauncher(ObserverRegistry registry, int requestCode, ResultCallback callback) {
    this.registry = registry;
    this.requestCode = requestCode;
    this.callback = callback;
    registry.listeners.add(this);
  }

  /**
   * registry.owner must be an Activity, or the cast throws ClassCastException.
   */
  public void launch(Intent intent) {
    ((Activity) registry.owner).startActivityForResult(intent, requestCode);
  }

  public void deliver(int requestCode, int resultCode, Intent data) {
    // Results for other request codes are ignored, so several launchers can share one registry.
    if (requestCode == this.requestCode) {
      callback.onResult(new ActivityResultData(resultCode, data));
    }
  }
}

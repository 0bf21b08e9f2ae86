/*
 * An immutable pair of an activity's result code and returned Intent, as ResultLauncher passes it
 * to its callback.
 */
package activityresult;

import android.content.Intent;

public final class ActivityResultData {
  public final int resultCode;
  public final Intent data;

  public ActivityResultData(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }
}

// Stand-in for the compat content-info object: wraps the platform ContentInfo held in a Holder.
package O;

import android.view.ContentInfo;

import app.shared.Holder;

public class f_2 {
  public final ContentInfo info;

  public f_2(Holder holder) {
    info = (ContentInfo) holder.value;
  }
}

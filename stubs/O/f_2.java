// Stand-in for the compat content-info object: wraps the platform ContentInfo held in a d_2.
package O;

import android.view.ContentInfo;

import app.shared.d_2;

public class f_2 {
  public final ContentInfo info;

  public f_2(d_2 holder) {
    info = (ContentInfo) holder.c;
  }
}

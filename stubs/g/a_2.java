// Stand-in for an activity result: result code and data.
package g;

import android.content.Intent;

public class a_2 {
  public final int b;
  public final Intent c;

  public a_2(int b, Intent c) {
    this.b = b;
    this.c = c;
  }
}

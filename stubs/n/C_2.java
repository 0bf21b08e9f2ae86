// Stand-in for AppCompat's sub-menu: B is its parent menu, C the item that opens it.
package n;

import android.content.Context;

public class C_2 extends k_2 {
  public final k_2 B;
  public final MenuEntry C;

  public C_2(Context context, k_2 B, MenuEntry C) {
    super(context);
    this.B = B;
    this.C = C;
  }

  @Override
  public k_2 k() {
    return B.k();
  }
}

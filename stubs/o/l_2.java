// Stand-in for AppCompat's action-menu presenter: its callback, its root menu, the open sub-menu's id.
package o;

import n.k_2;
import n.v_2;

public class l_2 {
  public final k_2 d;
  public final v_2 g;
  public int A;

  public l_2(k_2 d, v_2 g) {
    this.d = d;
    this.g = g;
  }
}

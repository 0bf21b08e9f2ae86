// Stand-in for the API 26+ node provider; it behaves as k_2.
package P;

import app.shared.TypedDelegate;

public class l_2 extends k_2 {
  public l_2(TypedDelegate target) {
    super(target);
  }
}

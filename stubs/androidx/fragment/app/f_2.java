// Stand-in for AndroidX's special-effects controller: its pending (b) and running (c) fragment operations.
package androidx.fragment.app;

import java.util.ArrayList;

public class f_2 {
  public final ArrayList<y_2> b = new ArrayList<>();
  public final ArrayList<y_2> c = new ArrayList<>();
}

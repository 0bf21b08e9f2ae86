// Stand-in for AndroidX's FragmentManager: pending for-result requests, oldest first, and its fragments.
package androidx.fragment.app;

import c0.A_2;

import java.util.ArrayDeque;

public class r_2 {
  public final ArrayDeque<A_2> C = new ArrayDeque<>();
  public final FragmentStore c = new FragmentStore();
}

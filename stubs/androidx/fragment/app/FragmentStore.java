// Stand-in for AndroidX's FragmentStore: a FragmentManager's active fragments by their key.
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentStore {
  public final HashMap<String, Fragment> active = new HashMap<>();

  public Fragment c(String who) {
    return active.get(who);
  }
}

// Stand-in for AndroidX's Fragment: a part of a screen attached to a plain Activity as its host.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

public class Fragment {
  public Activity host;

  public Activity requireActivity() {
    if (host == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }
    return host;
  }

  public LayoutInflater getLayoutInflater() {
    return requireActivity().getLayoutInflater();
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }
}

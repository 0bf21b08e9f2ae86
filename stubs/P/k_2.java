// Stand-in for the platform node provider that hands node actions to a kind-8 TypedDelegate.
package P;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

import app.shared.TypedDelegate;

public class k_2 extends AccessibilityNodeProvider {
  public final TypedDelegate target;

  public k_2(TypedDelegate target) {
    this.target = target;
  }

  @Override
  public boolean performAction(int virtualViewId, int action, Bundle arguments) {
    return target.performAction(virtualViewId, action, arguments);
  }
}

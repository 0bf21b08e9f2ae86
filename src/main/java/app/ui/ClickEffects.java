/*
 * Delegates to UiHelper.clickFeedback with the same view and adds no behaviour of its own.
 */
package app.ui;

import android.view.View;

import util.UiHelper;

/** The same tap effect as UiHelper.clickFeedback, under the name the click handler imports. */
public final class ClickEffects {

  public static void apply(View view) {
    UiHelper.clickFeedback(view);
  }
}

/*
 * Drives the app through its screens as a user would. start() launches the splash screen; next()
 * builds whichever screen was last started, with that screen's intent. click() and clickText()
 * fire clicks on views found by id or by their text. views() flattens a view tree so that
 * clickText and the tests can scan every view.
 */
package app.screens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.atlasvpn.freeserver.Activities.ActivitySplash;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Moves through the app as a person would: from the launcher, screen by screen. */
final class Flow {

  static Activity start() {
    // setup() takes the activity through create, start and resume, so its views exist when this
    // returns.
    return Robolectric.buildActivity(ActivitySplash.class).setup().get();
  }

  // Opens the screen that the given one (or, for null, the application) started last.
  @SuppressWarnings("unchecked")
  static <T extends Activity> T next(Activity from) throws Exception {
    // Takes the recorded intent out of the queue, so each start can be followed only once; with
    // none recorded, the intent is null and the next line throws NullPointerException.
    Intent intent = shadowOf(from != null ? from : RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // Passing the intent on lets the new screen read the extras it was started with.
    return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
  }

  static void click(Activity screen, int id) {
    screen.findViewById(id).performClick();
  }

  static List<View> views(View root) {
    // Depth-first with the root first; each child's subtree is added before its next sibling.
    List<View> all = new ArrayList<>(List.of(root));
    for (int k = 0; root instanceof ViewGroup && k < ((ViewGroup) root).getChildCount(); k++) {
      all.addAll(views(((ViewGroup) root).getChildAt(k)));
    }
    return all;
  }

  static void clickText(View root, String text) {
    for (View view : views(root)) {
      // contentEquals compares against any CharSequence, styled text included, and every matching
      // view is clicked, not just the first.
      if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
        view.performClick();
      }
    }
  }
}

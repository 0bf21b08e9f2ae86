/*
 * Asks the package manager for the package's launch intent, builds the activity it names with that
 * intent, and collects the text of every visible TextView under the window's decor view through
 * Flow.views. The texts are printed with the screen name, and the test requires two of them.
 */
package app.screens;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the launcher screen named by the manifest, as the README's start command does, and prints its texts. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

  @Test
  public void launcherScreenShowsItsTexts() throws Exception {
    // The intent is null if the manifest declares no launcher activity, and the next line then
    // throws.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Activity screen = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    List<String> shown = new ArrayList<>();
    for (View view : Flow.views(screen.getWindow().getDecorView())) {
      // isShown also leaves out views whose parent is hidden.
      if (view instanceof TextView && view.isShown()) {
        shown.add(((TextView) view).getText().toString());
      }
    }
    System.out.println(screen.getClass().getSimpleName() + " shows: " + String.join(" | ", shown));
    assertTrue(shown.contains("Free VPN") && shown.contains("Continue"));
  }
}

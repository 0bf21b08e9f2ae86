/*
 * Pairs a watched view with a State record that holds a drawn flag and the runnables waiting on
 * the view's first draw.
 */
package app.draw;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/** Waits for the first draw of view; state.listeners wait for it too. */
public class DrawWatcher implements ViewTreeObserver.OnDrawListener {
  public final View view;
  public final State state = new State();

  public DrawWatcher(View view) {
    this.view = view;
  }

  @Override
  public void onDraw() {
  }

  public static class State {
    public boolean drawn;
    public final List<Runnable> listeners = new ArrayList<>();
  }
}

/*
 * Adapts Handler.post into an executor, so tasks run on the handler's thread; post's return value
 * is ignored.
 */
package app.coroutines.android;

import android.os.Handler;

import app.coroutines.ExecutorDispatcher;

/** A dispatcher that posts tasks to a Handler. */
public class HandlerDispatcher extends ExecutorDispatcher {

  public HandlerDispatcher(Handler handler) {
    super(handler::post);
  }
}

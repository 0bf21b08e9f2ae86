package app.coroutines.android;

import android.os.Handler;

import java.util.concurrent.Executor;

/** A dispatcher that posts tasks to a Handler. */
public class HandlerDispatcher implements Executor {
  public final Handler handler;

  public HandlerDispatcher(Handler handler) {
    this.handler = handler;
  }

  @Override
  public void execute(Runnable task) {
    handler.post(task);
  }
}

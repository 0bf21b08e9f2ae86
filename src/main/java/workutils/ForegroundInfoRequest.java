/*
 * Holds the Worker to ask and its own SettableResult, made with the request; both fields are
 * final.
 */
package workutils;

import androidx.work.Worker;
import app.concurrent.SettableResult;

/** Asks worker for its foreground info unless future was cancelled (RunnableDispatcher kind 10). */
public class ForegroundInfoRequest {
  public final SettableResult future = new SettableResult();
  public final Worker worker;

  public ForegroundInfoRequest(Worker worker) {
    this.worker = worker;
  }
}

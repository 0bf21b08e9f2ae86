/*
 * Pairs a worker with a fresh SettableResult that starts pending and completes once, with
 * whichever outcome comes first.
 */
package app.work.impl;

import androidx.work.Worker;
import app.concurrent.SettableResult;

/** One run of a worker; result follows the worker's work once it starts (TaskRunner kind 6). */
public class WorkerExecution {
  public final SettableResult result = new SettableResult();
  public final Worker worker;

  public WorkerExecution(Worker worker) {
    this.worker = worker;
  }
}

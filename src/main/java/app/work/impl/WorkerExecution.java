package app.work.impl;

import androidx.work.Worker;
import app.concurrent.SettableResult;
import app.model.WorkDescriptor;

/** One run of a worker; result follows the worker's work once it starts (TaskRunner kind 6). */
public class WorkerExecution {
  public final SettableResult result = new SettableResult();
  public final WorkDescriptor spec;
  public final Worker worker;

  public WorkerExecution(WorkDescriptor spec, Worker worker) {
    this.spec = spec;
    this.worker = worker;
  }
}

/*
 * Each runner creates its own SettableResult along with itself.
 */
package workrunner;

import app.concurrent.SettableResult;

/** Runs a worker; future settles with its result. */
public class WorkerRunner {
  public final SettableResult future = new SettableResult();
}

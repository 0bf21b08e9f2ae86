/*
 * complete is synchronized, so concurrent calls do not interleave in the map; a second call for
 * the same JobId overwrites its flag.
 */
package workrunner;

import tasks.JobId;

import java.util.HashMap;

/** Records each finished job with whether it needs rescheduling. */
public class WorkProcessor {
  public final HashMap<JobId, Boolean> executed = new HashMap<>();

  public synchronized void complete(JobId id, boolean needsReschedule) {
    executed.put(id, needsReschedule);
  }
}

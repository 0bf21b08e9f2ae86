/*
 * Holds only a reference to the ConstrainedScheduler; the delay handling itself lives outside this
 * class.
 */
package app.work.background;

import app.work.constraints.ConstrainedScheduler;

/** Holds work back until its delay ends, then hands it to scheduler (TaskRunner kind 7). */
public class DelayedScheduler {
  public final ConstrainedScheduler scheduler;

  public DelayedScheduler(ConstrainedScheduler scheduler) {
    this.scheduler = scheduler;
  }
}

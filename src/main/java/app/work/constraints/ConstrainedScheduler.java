/*
 * Records each scheduled spec in the manager's store under its id, then runs a TaskRunner for that
 * id at once on the calling thread.
 */
package app.work.constraints;

import app.model.WorkDescriptor;
import app.tasks.TaskRunner;
import controllers.ConstraintController;

import java.util.HashMap;
import java.util.LinkedHashSet;

/** Keeps the constrained specs it schedules under tracker's watch. */
public class ConstrainedScheduler {
  public final Manager manager = new Manager();
  public final Object lock = new Object();
  public final HashMap<String, WorkDescriptor> trackedById = new HashMap<>();
  public final LinkedHashSet<WorkDescriptor> tracked = new LinkedHashSet<>();
  public final ConstraintController tracker;

  public ConstrainedScheduler(ConstraintController tracker) {
    this.tracker = tracker;
  }

  public void schedule(WorkDescriptor spec) {
    // Stored before the runner runs, so a lookup by id during that run finds the spec; a repeated
    // id replaces the earlier spec.
    manager.specStore.put(spec.id, spec);
    // run is called directly, not submitted, so this work happens synchronously on the caller's
    // thread.
    new TaskRunner(11, spec.id, this).run();
  }

  public static class Manager {
    public final SpecStore specStore = new SpecStore();
  }

  public static class SpecStore extends HashMap<String, WorkDescriptor> {
    public WorkDescriptor find(String id) {
      return get(id);
    }
  }
}

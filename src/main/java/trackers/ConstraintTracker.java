/*
 * currentState is volatile, so a new state is seen at once by controllers on other threads.
 */
package trackers;

/** Tracks a constraint's current state (Boolean.TRUE when met) for its controllers. */
public class ConstraintTracker {
  public volatile Object currentState;
}

/*
 * Each instance creates its own TaskFuture once, and the final field never points to another.
 */
package callbacks;

import executors.TaskFuture;

/** Holds the future a Callable's result settles (RunnableDispatcher kind 7). */
public class FutureCompleter {
  public final TaskFuture future = new TaskFuture();
}

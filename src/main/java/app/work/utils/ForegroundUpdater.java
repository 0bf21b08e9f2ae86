/*
 * Holds the executor that foreground updates run on and a map from each work's UUID to its
 * details; putting the same UUID again replaces the earlier details.
 */
package app.work.utils;

import app.work.ForegroundDetails;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Executor;

/** Keeps each work's foreground details; updates run on taskExecutor. */
public class ForegroundUpdater {
  public final Executor taskExecutor;
  public final HashMap<UUID, ForegroundDetails> foreground = new HashMap<>();

  public ForegroundUpdater(Executor taskExecutor) {
    this.taskExecutor = taskExecutor;
  }
}

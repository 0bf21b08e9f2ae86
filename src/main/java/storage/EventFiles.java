/*
 * Deletes a file, logging through the config's logger only if it still exists afterward.
 */
package storage;

import analytics.EventQueue;

import java.io.File;

public final class EventFiles {
  public static void delete(File file, EventQueue.Config config) {
    // A file that is already gone makes delete return false, but exists is false too, so nothing
    // is logged.
    if (!file.delete() && file.exists()) {
      config.logger.log("Failed to delete the file " + file.getName() + ".");
    }
  }
}

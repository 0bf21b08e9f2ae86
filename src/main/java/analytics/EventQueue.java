/*
 * Tracks event files waiting to be sent and releases them in batches to the sender held by Config.
 * Files join pendingFiles through FileQueue.addLast. flushIfNeeded drains the whole queue under
 * lock once it reaches config.flushAt, and only then calls the sender, outside the lock.
 */
package analytics;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A disk-backed queue of events, written as files under storagePath and flushed in batches. */
public class EventQueue {
  public final FileQueue pendingFiles = new FileQueue();
  public final Config config;
  public final Object lock = new Object();
  public String storagePath;
  public boolean directoryCreated;

  public EventQueue(Config config, String storagePath) {
    this.config = config;
    this.storagePath = storagePath;
  }

  /** Once flushAt files are pending, hands all of them, oldest first, to the config's sender. */
  public void flushIfNeeded() {
    // The batch is collected under lock but sent after the lock is released, so a slow sender does
    // not block other users of lock.
    List<File> batch = new ArrayList<>();
    synchronized (lock) {
      // With flushAt 20 and 19 files pending nothing is sent; at 20 or more, every pending file
      // goes out, not just 20.
      if (pendingFiles.size < config.flushAt) {
        return;
      }
      while (pendingFiles.size > 0) {
        batch.add(pendingFiles.removeFirst());
      }
    }
    config.sender.accept(batch);
  }

  /** Pending event files, oldest first. */
  public static class FileQueue {
    /**
     * Kept in step with the deque's element count; addLast and removeFirst change both together.
     */
    public int size;
    private final ArrayDeque<File> files = new ArrayDeque<>();

    public File removeFirst() {
      // Throws NoSuchElementException on an empty queue, and size is decremented only after a
      // successful removal.
      File file = files.removeFirst();
      size--;
      return file;
    }

    public void addLast(File file) {
      files.addLast(file);
      size++;
    }
  }

  public interface Logger {
    void log(String message);
  }

  public static class Config {
    public int maxQueueSize = 1000;
    public int flushAt = 20;
    public final Logger logger;
    public final Consumer<List<File>> sender;
    private final EventSerializer serializer = new EventSerializer();

    public Config(Logger logger, Consumer<List<File>> sender) {
      this.logger = logger;
      this.sender = sender;
    }

    public EventSerializer serializer() {
      return serializer;
    }
  }
}

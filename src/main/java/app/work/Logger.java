/*
 * Provides a lazily created shared Logger and builds log tags prefixed with "WM-" and cut to 20
 * characters of the given tag.
 */
package app.work;

public final class Logger {

  public static final Object LOCK = new Object();
  public static volatile Logger instance;

  public static Logger getInstance() {
    // Every call takes the lock, including after the instance exists.
    synchronized (LOCK) {
      if (instance == null) {
        instance = new Logger();
      }
      return instance;
    }
  }

  public static String tagFor(String tag) {
    int tagLength = tag.length();
    // A capacity of 23 fits the 3-character prefix plus at most 20 tag characters; a 25-character
    // tag keeps its first 20.
    StringBuilder stringBuilder = new StringBuilder(23);
    stringBuilder.append("WM-");
    if (tagLength >= 20) {
      stringBuilder.append(tag.substring(0, 20));
    } else {
      stringBuilder.append(tag);
    }
    return stringBuilder.toString();
  }
}

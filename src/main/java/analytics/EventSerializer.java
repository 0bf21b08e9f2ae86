/*
 * Holds one Gson-backed Json writer that streams a value to a Writer using the given Type, so
 * generic types are written by their declared type.
 */
package analytics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Writer;
import java.lang.reflect.Type;

public class EventSerializer {
  public final Json json = new Json();

  /** Writes values as JSON through Gson; dates as ISO 8601 with milliseconds and offset. */
  public static class Json {
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").create();

    public void write(Object value, Type type, Writer out) {
      gson.toJson(value, type, out);
    }
  }
}

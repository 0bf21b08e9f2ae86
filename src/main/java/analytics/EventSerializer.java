package analytics;

import com.google.gson.Gson;

import java.io.Writer;
import java.lang.reflect.Type;

public class EventSerializer {
  public final Json json = new Json();

  /** Writes values as JSON through Gson. */
  public static class Json {
    private final Gson gson = new Gson();

    public void write(Object value, Type type, Writer out) {
      gson.toJson(value, type, out);
    }
  }
}

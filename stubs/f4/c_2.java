// Stand-in for Gson's tree writer: a JsonWriter that builds what is written as an element tree.
package f4;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonWriter;

import java.io.Writer;
import java.util.ArrayList;

public class c_2 extends JsonWriter {
  // Containers still open, innermost last.
  public final ArrayList<JsonElement> n = new ArrayList<>();
  public JsonElement p;
  private String name;

  public c_2() {
    super(Writer.nullWriter());
  }

  private JsonWriter put(JsonElement e) {
    if (n.isEmpty()) {
      p = e;
    } else if (n.get(n.size() - 1) instanceof JsonArray array) {
      array.add(e);
    } else {
      ((JsonObject) n.get(n.size() - 1)).add(name, e);
    }
    return this;
  }

  private JsonWriter open(JsonElement e) {
    put(e);
    n.add(e);
    return this;
  }

  @Override public JsonWriter beginArray() { return open(new JsonArray()); }
  @Override public JsonWriter beginObject() { return open(new JsonObject()); }
  @Override public JsonWriter endArray() { n.remove(n.size() - 1); return this; }
  /**
   * Pops the innermost container unchecked; Gson's tree writer throws on a mismatched end.
   */
  @Override public JsonWriter endObject() { return endArray(); }
  @Override public JsonWriter name(String name) { this.name = name; return this; }
  /**
   * Always stores JsonNull; Gson's drops null members unless serializeNulls is on.
   */
  @Override public JsonWriter nullValue() { return put(JsonNull.INSTANCE); }
  @Override public JsonWriter value(String v) { return v == null ? nullValue() : put(new JsonPrimitive(v)); }
  @Override public JsonWriter value(boolean v) { return put(new JsonPrimitive(v)); }
  @Override public JsonWriter value(long v) { return put(new JsonPrimitive(v)); }
  @Override public JsonWriter value(Number v) { return v == null ? nullValue() : put(new JsonPrimitive(v)); }
}

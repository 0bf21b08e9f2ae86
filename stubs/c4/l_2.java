// Stand-in for a JSON tree element: wraps Gson's element.
package c4;

import com.google.gson.JsonElement;

public class l_2 {
  public final JsonElement element;

  public l_2(JsonElement element) {
    this.element = element;
  }
}

/*
 * Equality and hash code come from the wrapped map, so two instances with equal maps work as the
 * same key.
 */
package app.work;

import java.util.HashMap;
import java.util.Map;

/** A work's input or output data, compared by its values. */
public final class WorkData {
  public static final WorkData EMPTY = new WorkData(new HashMap());
  public final Map values;

  public WorkData(Map values) {
    this.values = values;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof WorkData && values.equals(((WorkData) other).values);
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    // Prints as "Data " followed by the map, for example "Data {a=1}".
    return "Data " + values;
  }
}

/*
 * Holds one mutable list, created empty with the object, for callers to fill.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

public class CollectionHolder {
  public final List<Object> collection = new ArrayList<>();
}

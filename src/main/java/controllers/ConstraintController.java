/*
 * Keeps the specs that share one constraint in matching and reports them, with a met flag, to a
 * given callback.
 */
package controllers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;

/** Watches one constraint for the specs it holds; callback hears whether the state meets it. */
public class ConstraintController {
  public Object currentValue;
  public BiConsumer<List, Boolean> callback;
  public final ArrayList matching = new ArrayList();

  public void replace(Collection specs) {
    // Clearing first means a spec missing from the new collection stops being reported; duplicates
    // in specs are kept.
    matching.clear();
    matching.addAll(specs);
  }

  public void updateCallback(BiConsumer<List, Boolean> callback, Object value) {
    // Nothing is reported for a null callback or an empty list; any value other than Boolean.TRUE,
    // null included, reports false.
    if (callback != null && !matching.isEmpty()) {
      callback.accept(matching, Boolean.TRUE.equals(value));
    }
  }
}

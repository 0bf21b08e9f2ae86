/*
 * Holds the resolved values, null until filled, beside a hash set of waiting providers in which
 * each provider appears once.
 */
package components;

import java.util.HashSet;
import java.util.Set;
import providers.ValueProvider;

/** A set filled from providers; until values exists, providers wait in pendingProviders. */
public class LazySet {
  public Set<Object> values;
  public final Set<ValueProvider> pendingProviders = new HashSet<>();
}

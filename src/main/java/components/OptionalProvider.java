/*
 * Starts with EMPTY, whose get returns null, as its delegate; the field is volatile, so a delegate
 * installed on one thread is seen by readers on others.
 */
package components;

import deferred.ProviderHandler;
import providers.ValueProvider;

public class OptionalProvider {
  public static final ValueProvider EMPTY = () -> null;

  public volatile ValueProvider delegate = EMPTY;
  public ProviderHandler handler;

  public OptionalProvider(ProviderHandler handler) {
    this.handler = handler;
  }
}

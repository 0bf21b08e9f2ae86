/*
 * Supplies a value on each get; OptionalProvider's EMPTY returns null.
 */
package providers;

public interface ValueProvider {
  Object get();
}

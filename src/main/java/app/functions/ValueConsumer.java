/*
 * Accepts one value of any type and returns nothing.
 */
package app.functions;

public interface ValueConsumer {
  void accept(Object value);
}

/*
 * A one-argument function over Objects that a lambda can implement.
 */
package functions;

public interface UnaryFunction {
  Object invoke(Object argument);
}

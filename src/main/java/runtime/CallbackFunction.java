/*
 * Marker interface with no methods.
 */
package runtime;

public interface CallbackFunction {
}

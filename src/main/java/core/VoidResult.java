/*
 * There is a single shared instance, since the private constructor stops any other from being
 * made.
 */
package core;

/** The "no value" result of a function body. */
public final class VoidResult {
  public static final VoidResult INSTANCE = new VoidResult();

  private VoidResult() {
  }
}

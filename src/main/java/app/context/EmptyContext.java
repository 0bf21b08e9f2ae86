/*
 * A single shared instance with a private constructor, so it can be compared by identity.
 */
package app.context;

/** The coroutine context with no elements. */
public final class EmptyContext {
  public static final EmptyContext INSTANCE = new EmptyContext();

  private EmptyContext() {
  }
}

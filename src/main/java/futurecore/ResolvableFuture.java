/*
 * Two ways to settle: set with a value, or setException with the failure.
 */
package futurecore;

/** A future settled with a value or a failure; app.concurrent.SettableResult implements it. */
public interface ResolvableFuture {
  void set(Object value);

  void setException(Throwable failure);
}

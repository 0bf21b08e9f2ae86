/*
 * Wraps a work's output data in an immutable Result subclass.
 */
package app.work;

/** A successful result carrying output data. */
public final class OutputResult extends Result {
  public final WorkData outputData;

  public OutputResult(WorkData outputData) {
    this.outputData = outputData;
  }
}

/*
 * Failure result whose output data is WorkData.EMPTY. Equality requires the exact same class and
 * then compares only the output data.
 */
package app.work;

public final class FailureResult extends Result {

  public final WorkData outputData = WorkData.EMPTY;

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (getClass() != object.getClass()) {
      return false;
    }
    FailureResult failureResult = (FailureResult) object;
    return outputData.equals(failureResult.outputData);
  }

  @Override
  public final int hashCode() {
    // The class name's hash is mixed in so that results with equal data but different subclasses
    // tend to hash differently.
    return outputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "Failure {mOutputData=" + outputData + "}";
  }
}

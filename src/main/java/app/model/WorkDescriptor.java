/*
 * An immutable work spec. id is the key that ConstrainedScheduler and SpecIds use, and
 * isConstrained only returns the flag given to the constructor.
 */
package app.model;

/** A work spec: which worker runs it and whether it waits on constraints. */
public class WorkDescriptor {
  public final String id;
  public final String workerClassName;
  public final boolean constrained;

  public WorkDescriptor(String id, String workerClassName, boolean constrained) {
    this.id = id;
    this.workerClassName = workerClassName;
    this.constrained = constrained;
  }

  public boolean isConstrained() {
    return constrained;
  }
}

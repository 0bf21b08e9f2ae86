/*
 * Passes the id, worker class name and constrained flag unchanged to WorkDescriptor.
 */
package model;

import app.model.WorkDescriptor;

public class WorkDefinition extends WorkDescriptor {
  public WorkDefinition(String id, String workerClassName, boolean constrained) {
    super(id, workerClassName, constrained);
  }
}

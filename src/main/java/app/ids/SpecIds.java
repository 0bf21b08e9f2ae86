/*
 * Reads the id of a WorkDescriptor; a null spec throws NullPointerException.
 */
package app.ids;

import app.model.WorkDescriptor;

public final class SpecIds {
  public static String idOf(WorkDescriptor spec) {
    return spec.id;
  }
}

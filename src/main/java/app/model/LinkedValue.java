/*
 * A singly linked node: the value to print and next, which is null at the end of the chain.
 */
package app.model;

/** One entry in DescriptionBuilder's chain. */
public final class LinkedValue {
  public Object value;
  public LinkedValue next;

  // The two arguments carry no data for the description.
  public LinkedValue(int kind, boolean flag) {
  }
}

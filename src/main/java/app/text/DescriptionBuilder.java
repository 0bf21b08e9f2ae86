/*
 * Formats name followed by the chain after head; head is a sentinel whose own value is never
 * printed.
 */
package app.text;

import app.model.LinkedValue;

/** Builds "Name{value, value}" from a chain of LinkedValue entries. */
public final class DescriptionBuilder {
  public final String name;
  public final LinkedValue head = new LinkedValue(0, false);
  public LinkedValue last = head;

  public DescriptionBuilder(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder(name).append('{');
    for (LinkedValue entry = head.next; entry != null; entry = entry.next) {
      // A separator goes only between entries: values 1 and 2 give "Name{1, 2}", and no entries
      // give "Name{}".
      text.append(entry.value).append(entry.next != null ? ", " : "");
    }
    return text.append('}').toString();
  }
}

/*
 * Stores both bounds as given: Progression(3, 5) covers 3, 4 and 5.
 */
package ranges;

/** Ints from first to last, both inclusive. */
public class Progression {
  public final int first;
  public final int last;

  public Progression(int first, int last) {
    this.first = first;
    this.last = last;
  }
}

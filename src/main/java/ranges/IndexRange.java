/*
 * An inclusive index range: IndexRange(0, 2) covers 0, 1 and 2.
 */
package ranges;

public class IndexRange extends Progression {
  public IndexRange(int first, int last) {
    super(first, last);
  }
}

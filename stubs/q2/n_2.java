// Stand-in for a utility class whose hex table is read to load it before a pool is made.
package q2;

public class n_2 {
  public static final char[] a = "0123456789abcdef".toCharArray();
}

// Stand-in for a pending launched-for-result request: the fragment's key and the request code.
package c0;

public class A_2 {
  public final String b;
  public final int c;

  public A_2(String b, int c) {
    this.b = b;
    this.c = c;
  }
}

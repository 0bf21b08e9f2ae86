// Stand-in for a one-argument function.
package r;

public interface a_2 {
  Object apply(Object input);
}

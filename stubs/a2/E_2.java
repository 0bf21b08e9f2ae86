// Stand-in for the Uri model loader: keeps the Uri fetcher factory it gets its fetchers from.
package a2;

public class E_2 implements s_2 {
  public final D_2 factory;

  public E_2(D_2 factory) {
    this.factory = factory;
  }
}

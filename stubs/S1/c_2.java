// Stand-in for a poolable item: its two references are cleared before it goes back to the pool.
package S1;

public class c_2 {
  public Object b;
  public Object c;
}

// Stand-in for an activity-result callback; the result is a g.a_2.
package g;

public interface b_2 {
  void dispatchActivityResult(Object obj);
}

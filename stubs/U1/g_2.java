// Stand-in for a data rewinder: rewinds its source and returns it.
package U1;

public interface g_2 {
  Object rewindBuffer();

  void onReset();
}

package a3;

/** Done callback: closes the activity hosting a fragment. */
public interface a_2 {
  void finishActivity();
}

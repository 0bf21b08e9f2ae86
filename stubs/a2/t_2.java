// Stand-in for a model-loader factory: builds a loader (s_2) for the multi-factory.
package a2;

public interface t_2 {
  s_2 createFactory(y_2 multiFactory);

  void onReset();
}

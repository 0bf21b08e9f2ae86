package app.work;

/**
 * An indication of whether the work finished successfully and the {@link WorkData} associated with it.
 */
public abstract class Result {


  /**
   * Returns an {@link OutputResult} carrying empty {@link WorkData}.
   */
  public static OutputResult create() {
    // Each call gives a new instance, though they all share the EMPTY data.
    return new OutputResult(WorkData.EMPTY);
  }

}

package app.shared;

/** Types of cached network files, each with its file extension. */
public enum b_2 {
  JSON(".json"),
  ZIP(".zip"),
  GZIP(".gz");

  public final String b;

  b_2(String b) {
    this.b = b;
  }
}

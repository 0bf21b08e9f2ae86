package app.shared;

/** Holds one object: a platform ContentInfo, or the fragment a done callback closes. */
public class d_2 {
  public final Object c;

  public d_2(Object c) {
    this.c = c;
  }
}

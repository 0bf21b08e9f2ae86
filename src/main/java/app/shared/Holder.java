/*
 * An immutable one-field box; callers cast value back to whatever they stored.
 */
package app.shared;

/** Holds one object: a platform ContentInfo, or the fragment a done callback closes. */
public class Holder {
  public final Object value;

  public Holder(Object value) {
    this.value = value;
  }
}

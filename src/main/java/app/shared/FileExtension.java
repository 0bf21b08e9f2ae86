/*
 * Each constant carries its extension with the leading dot, ready to append to a file name.
 */
package app.shared;

/** Types of cached network files, each with its file extension. */
public enum FileExtension {
  JSON(".json"),
  ZIP(".zip"),
  GZIP(".gz");

  public final String extension;

  FileExtension(String extension) {
    this.extension = extension;
  }
}

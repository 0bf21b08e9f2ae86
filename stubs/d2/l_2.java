// Stand-in for the header reader's end-of-file exception.
package d2;

import java.io.IOException;

public class l_2 extends IOException {
  public l_2() {
    super("Unexpectedly reached end of a file");
  }
}

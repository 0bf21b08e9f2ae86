// Stand-in for a data fetcher: opens the stream of the data it was made for.
package U1;

import java.io.IOException;
import java.io.InputStream;

public interface e_2 {
  InputStream open() throws IOException;
}

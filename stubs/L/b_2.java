// Stand-in for a content-provider client wrapper: runs a "query = ?" query and releases the client.
package L;

import android.database.Cursor;
import android.net.Uri;

public interface b_2 {
  Cursor queryProvider(Uri path, String[] query, String[] args);

  void close();
}

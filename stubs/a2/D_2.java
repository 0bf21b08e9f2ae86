// Stand-in for a content-Uri fetcher factory: makes a fetcher for a Uri.
package a2;

import android.net.Uri;

public interface D_2 {
  U1.e_2 createUriFetcher(Uri uri);
}

// Stand-in for a model loader: gives the data fetcher for a model Uri.
package a2;

import android.net.Uri;

public interface s_2 {
  U1.e_2 fetcher(Uri model);
}

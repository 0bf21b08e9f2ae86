// Stand-in for the content-Uri fetcher: keeps the ContentResolver and the Uri it was made for.
package U1;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 implements e_2 {
  public final ContentResolver resolver;
  public final Uri uri;

  public a_2(ContentResolver resolver, Uri uri, int kind) {
    this.resolver = resolver;
    this.uri = uri;
  }
}

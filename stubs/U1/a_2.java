// Stand-in for the content-Uri fetcher: opens the Uri through the ContentResolver.
package U1;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class a_2 implements e_2 {
  public final ContentResolver resolver;
  public final Uri uri;

  public a_2(ContentResolver resolver, Uri uri, int kind) {
    this.resolver = resolver;
    this.uri = uri;
  }

  @Override
  public InputStream open() throws IOException {
    return resolver.openInputStream(uri);
  }
}

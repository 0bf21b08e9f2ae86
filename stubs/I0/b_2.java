// Stand-in for the API 31 content-info helpers: make a ContentInfo.Builder and set its fields.
package I0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class b_2 {
  public static ContentInfo.Builder j(ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }

  public static void q(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }

  public static void r(ContentInfo.Builder builder, Uri uri) {
    builder.setLinkUri(uri);
  }

  public static void s(ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }
}

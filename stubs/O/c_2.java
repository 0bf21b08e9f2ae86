// Stand-in for the compat content-info builder: sets link, extras and flags, then builds.
package O;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
  f_2 build();

  void setUri(Uri url);

  void setExtras(Bundle extras);

  void setFlags(int flags);
}

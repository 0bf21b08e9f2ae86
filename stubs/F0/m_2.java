// Stand-in for the network cache's provider: the Context whose cache directory holds the files.
package F0;

import android.content.Context;

public class m_2 {
  public final Context b;

  public m_2(Context b) {
    this.b = b;
  }
}

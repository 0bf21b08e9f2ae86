// Stand-in for the Uri model loader: gets its fetchers from the Uri fetcher factory.
package a2;

import android.net.Uri;

public class E_2 implements s_2 {
  public final D_2 factory;

  public E_2(D_2 factory) {
    this.factory = factory;
  }

  @Override
  public U1.e_2 fetcher(Uri model) {
    return factory.createUriFetcher(model);
  }
}

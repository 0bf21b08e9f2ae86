// Stand-in for the asset-Uri model loader: file:///android_asset/<path> becomes an asset fetcher.
package a2;

import android.content.res.AssetManager;
import android.net.Uri;

public class b_2 implements s_2 {
  public final AssetManager assets;
  public final a_2 factory;

  public b_2(int kind, AssetManager assets, a_2 factory) {
    this.assets = assets;
    this.factory = factory;
  }

  @Override
  public U1.e_2 fetcher(Uri model) {
    return factory.createAssetFetcher(assets, model.getPath().substring("/android_asset/".length()));
  }
}

// Stand-in for the asset-Uri model loader: keeps the AssetManager and the asset fetcher factory.
package a2;

import android.content.res.AssetManager;

public class b_2 implements s_2 {
  public final AssetManager assets;
  public final a_2 factory;

  public b_2(int kind, AssetManager assets, a_2 factory) {
    this.assets = assets;
    this.factory = factory;
  }
}

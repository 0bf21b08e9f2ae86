// Stand-in for the asset fetcher: keeps the AssetManager and the asset path it was made for.
package U1;

import android.content.res.AssetManager;

public class k_2 implements e_2 {
  public final AssetManager assets;
  public final String path;

  public k_2(AssetManager assets, String path, int kind) {
    this.assets = assets;
    this.path = path;
  }
}

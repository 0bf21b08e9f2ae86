// Stand-in for an asset fetcher factory: makes a fetcher for an asset path.
package a2;

import android.content.res.AssetManager;

public interface a_2 {
  U1.e_2 createAssetFetcher(AssetManager assets, String path);
}

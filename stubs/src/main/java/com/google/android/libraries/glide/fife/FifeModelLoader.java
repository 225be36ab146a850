// Stand-in for the image library's FIFE model loader (written for the people picker's avatar
// loader): loads a FIFE photo through Glide's URL loader with the headers its provider gives,
// keeping the URLs it built in a cache that a stale-headers listener clears.
package com.google.android.libraries.glide.fife;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.LruCache;

public final class FifeModelLoader<Data>
    implements ModelLoader<FifeModel, Data>, HeadersProvider$Listener {
  public final ModelCache modelCache = new ModelCache();
  private final ModelLoader<GlideUrl, Data> urlLoader;
  private final HeadersProvider headersProvider;

  public FifeModelLoader(
      ModelLoader<GlideUrl, Data> urlLoader, HeadersProvider headersProvider, Class<Data> dataClass) {
    this.urlLoader = urlLoader;
    this.headersProvider = headersProvider;
  }

  @Override
  public LoadData<Data> buildLoadData(FifeModel model, int width, int height, Options options) {
    GlideUrl url = modelCache.cache.get(model);
    if (url == null) {
      url = new GlideUrl(model.toStringUrl(), headersProvider.getHeaders(model));
      modelCache.cache.put(model, url);
    }
    return urlLoader.buildLoadData(url, width, height, options);
  }

  @Override
  public boolean handles(FifeModel model) {
    return true;
  }

  /** The URLs built for photos, each with the headers it was built with. */
  public static final class ModelCache {
    public final LruCache<FifeModel, GlideUrl> cache = new LruCache<>(250);
  }
}

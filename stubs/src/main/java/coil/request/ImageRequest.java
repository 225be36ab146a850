// Stand-in for Coil's ImageRequest: the parts of a request the app's code sets.
package coil.request;

import android.content.Context;
import coil.memory.MemoryCache$Key;

/** A request for the image of some data, with its memory cache key and disk cache policy. */
public final class ImageRequest {
  public final Context context;
  public final Object data;
  public final MemoryCache$Key memoryCacheKey;
  public final CachePolicy diskCachePolicy;

  public ImageRequest(Context context, Object data, MemoryCache$Key memoryCacheKey,
      CachePolicy diskCachePolicy) {
    this.context = context;
    this.data = data;
    this.memoryCacheKey = memoryCacheKey;
    this.diskCachePolicy = diskCachePolicy;
  }
}

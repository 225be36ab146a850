// Stand-in for Coil's ImageRequest.Builder, flat as the app's Java imports it: its fields (which the Java sets) and
// the setters the Kotlin calls.
package coil.request;

import android.content.Context;
import coil.memory.MemoryCache$Key;

/** Collects a request's parts; an unset disk cache policy is the default, enabled. */
public final class ImageRequest$Builder {
  public final Context context;
  public Object data;
  public MemoryCache$Key memoryCacheKey;
  public CachePolicy diskCachePolicy;

  public ImageRequest$Builder(Context context) {
    this.context = context;
  }

  public ImageRequest$Builder data(Object data) {
    this.data = data;
    return this;
  }

  public ImageRequest$Builder memoryCacheKey(MemoryCache$Key memoryCacheKey) {
    this.memoryCacheKey = memoryCacheKey;
    return this;
  }

  public ImageRequest$Builder diskCachePolicy(CachePolicy diskCachePolicy) {
    this.diskCachePolicy = diskCachePolicy;
    return this;
  }

  public ImageRequest build() {
    return new ImageRequest(context, data, memoryCacheKey,
        diskCachePolicy != null ? diskCachePolicy : CachePolicy.ENABLED);
  }
}

// Stand-in for Coil's RealImageLoader: holds the parts it is assembled from.
package coil;

import android.content.Context;
import coil.request.DefaultRequestOptions;
import coil.util.ImageLoaderOptions;
import kotlin.Lazy;

/** The image loader assembled from a builder's parts. */
public final class RealImageLoader implements ImageLoader {
  public final Context context;
  public final DefaultRequestOptions defaults;
  public final Lazy memoryCacheLazy;
  public final Lazy diskCacheLazy;
  public final Lazy callFactoryLazy;
  public final ComponentRegistry componentRegistry;
  public final ImageLoaderOptions options;

  /**
   * Stores its parts as given; the library's constructor also adds built-in fetchers and decoders
   * to the registry.
   */
  public RealImageLoader(Context context, DefaultRequestOptions defaults, Lazy memoryCacheLazy,
      Lazy diskCacheLazy, Lazy callFactoryLazy, ComponentRegistry componentRegistry,
      ImageLoaderOptions options) {
    this.context = context;
    this.defaults = defaults;
    this.memoryCacheLazy = memoryCacheLazy;
    this.diskCacheLazy = diskCacheLazy;
    this.callFactoryLazy = callFactoryLazy;
    this.componentRegistry = componentRegistry;
    this.options = options;
  }
}

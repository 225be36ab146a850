// Stand-in for Coil's ImageLoader.Builder, in the shrunk field form the app's code reads and writes.
package coil;

import android.content.Context;
import coil.request.DefaultRequestOptions;
import coil.util.ImageLoaderOptions;
import kotlin.Lazy;

/** Collects an image loader's parts; unset parts are filled in when the loader is assembled. */
public final class ImageLoader$Builder {
  public final Context applicationContext;
  public DefaultRequestOptions defaults = new DefaultRequestOptions();
  public Lazy memoryCache;
  public ComponentRegistry componentRegistry;
  public ImageLoaderOptions options = new ImageLoaderOptions();

  public ImageLoader$Builder(Context context) {
    this.applicationContext = context.getApplicationContext();
  }
}

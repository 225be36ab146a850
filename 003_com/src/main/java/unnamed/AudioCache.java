package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

/** The disk cache of the audio stories (one for the app, in the cache folder's "audio"). */
public final class AudioCache {
  private static final long MAX_BYTES = 50L * 1024 * 1024;
  private static AudioCache instance;

  private final File folder;
  private SimpleCache cache;

  private AudioCache(File folder) {
    this.folder = folder;
  }

  public static synchronized AudioCache get(Context context) {
    if (instance == null) {
      instance = new AudioCache(new File(context.getCacheDir(), "audio"));
    }
    return instance;
  }

  public synchronized SimpleCache getCache() {
    if (cache == null) {
      cache = new SimpleCache(folder, new LeastRecentlyUsedCacheEvictor(MAX_BYTES));
    }
    return cache;
  }

  /**
   * The key a story's audio is cached under: its address without the query (which changes with each
   * signed fetch of the same file); null for a URI with no path.
   */
  public static String cacheKey(Uri uri) {
    if (uri == null || uri.getPath() == null || uri.getPath().isEmpty()) {
      return null;
    }
    return uri.buildUpon().clearQuery().fragment(null).build().toString();
  }
}

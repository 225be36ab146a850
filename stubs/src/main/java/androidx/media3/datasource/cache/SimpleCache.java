// Stand-in for media3's SimpleCache: a media cache in a folder (the folder is made here).
package androidx.media3.datasource.cache;

import java.io.File;

public final class SimpleCache {
  private final File cacheDir;
  private final LeastRecentlyUsedCacheEvictor evictor;

  public SimpleCache(File cacheDir, LeastRecentlyUsedCacheEvictor evictor) {
    this.cacheDir = cacheDir;
    this.evictor = evictor;
    cacheDir.mkdirs();
  }

  public File getCacheDir() {
    return cacheDir;
  }

  public void release() {}
}

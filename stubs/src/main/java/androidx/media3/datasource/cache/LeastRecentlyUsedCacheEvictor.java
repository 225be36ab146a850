// Stand-in for media3's LeastRecentlyUsedCacheEvictor: keeps a cache under a size by dropping the
// least recently used content.
package androidx.media3.datasource.cache;

public final class LeastRecentlyUsedCacheEvictor {
  final long maxBytes;

  public LeastRecentlyUsedCacheEvictor() {
    this(Long.MAX_VALUE);
  }

  public LeastRecentlyUsedCacheEvictor(long maxBytes) {
    this.maxBytes = maxBytes;
  }
}

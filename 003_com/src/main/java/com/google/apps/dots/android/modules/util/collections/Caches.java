package com.google.apps.dots.android.modules.util.collections;

import androidx.collection.LruCache;

import com.google.common.cache.Cache;
import com.google.common.cache.LocalCache$LocalManualCache;

public final class Caches {

  /**
   * Trims the cache to a specific percentage of its max size.
   */
  public static void trimCache(LruCache<?, ?> cache, float trimFactor) {
    // The cast truncates toward zero. For example, maxSize 10 with factor 0.35 trims to 3.
    cache.trimToSize((int) (cache.maxSize() * trimFactor));
  }

  /**
   * Trims the cache to a specific percentage of its current size.
   */
  public static void trimCache(Cache<?, ?> cache, float trimFactor) {
    // The target comes from the size before cleanUp, so expired entries count toward it.
    float percent = (float) cache.size();
    cache.cleanUp();
    // The cache must be a LocalCache$LocalManualCache, or the cast throws ClassCastException.
    for (Object key : ((LocalCache$LocalManualCache) cache).localCache.keySet()) {
      cache.invalidate(key);
      // The check runs after each removal, so a non-empty cache always loses at least one entry,
      // even at factor 1.
      if (cache.size() <= (int) (percent * trimFactor)) {
        break;
      }
    }
  }
}

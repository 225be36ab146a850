package com.google.apps.dots.android.modules.util.cachetrimmer;

import androidx.collection.LruCache;

import com.google.apps.dots.android.modules.util.collections.Caches;

/**
 * Trims are sized as a fraction of maximum capacity, so 0.5 leaves at most half of maxSize.
 */
public interface TrimmableCache {
  void trim(float trimFactor);

  /**
   * Returns a cache that trims the given cache.
   */
  public static TrimmableCache wrap(LruCache<?, ?> cache) {
    return  trimFactor -> Caches.trimCache(cache, trimFactor);
  }
}

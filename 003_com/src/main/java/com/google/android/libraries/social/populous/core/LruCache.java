/*
 * Key-value cache whose entries expire after a fixed duration; each read and write locks the
 * underlying map.
 */
package com.google.android.libraries.social.populous.core;

import java.util.concurrent.TimeUnit;

public final class LruCache<K, V> {
  private final LruCache$LruMap cache;
  public final long maxDurationMillis;

  public LruCache(long maxDuration, TimeUnit unit) {
    // For example, 5 MINUTES becomes 300000 milliseconds.
    this.maxDurationMillis = unit.toMillis(maxDuration);
    this.cache = new LruCache$LruMap(this);
  }

  public final V get(K key) {
    V v = null;
    synchronized (this.cache) {
      LruCache$CacheItem cacheItem = (LruCache$CacheItem) this.cache.get(key);
      if (cacheItem != null) {
        // An expired entry is removed on read, so get returns null for missing keys, expired
        // entries and stored nulls alike.
        if (cacheItem.isExpired()) {
          this.cache.remove(key);
        } else {
          v = (V) cacheItem.value;
        }
      }
    }
    return v;
  }

  public final void put(K key, V value) {
    synchronized (this.cache) {
      this.cache.put(key, new LruCache$CacheItem(this, value));
    }
  }
}

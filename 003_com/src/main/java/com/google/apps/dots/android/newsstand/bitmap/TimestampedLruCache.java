/*
 * Wraps an LruCache so each stored value carries the wall-clock time of its put, while callers get
 * and put plain values. The inner cache's eviction and sizing callbacks are unwrapped and
 * forwarded to the overridable entryRemoved and sizeOf, so subclasses work in terms of V.
 * wrapperSnapshot is the one method that exposes the timestamps.
 */
package com.google.apps.dots.android.newsstand.bitmap;

import android.support.v4.util.LruCache;

import java.util.LinkedHashMap;
import java.util.Map;

public class TimestampedLruCache<K, V> {

  protected static class Wrapper<V> {
    public final V value;
    public final long timestamp;

    public Wrapper(V value) {
      // The stamp is taken at construction, so each put records its insertion time, and putting an
      // existing key again gives it a fresh stamp.
      this(value, System.currentTimeMillis());
    }

    public Wrapper(V value, long timestamp) {
      this.value = value;
      this.timestamp = timestamp;
    }
  }

  protected final LruCache<K, Wrapper<V>> cache;

  public TimestampedLruCache(int cacheSize) {
    cache =
        new LruCache<K, Wrapper<V>>(cacheSize) {
          @Override
          protected void entryRemoved(boolean evicted, K key, Wrapper<V> oldValue,
              Wrapper<V> newValue) {
            // LruCache passes a null newValue on eviction or removal, and unwrap turns a null
            // wrapper into a null value.
            TimestampedLruCache.this.entryRemoved(evicted, key, unwrap(oldValue), unwrap(newValue));
          }

          @Override
          protected int sizeOf(K key, Wrapper<V> value) {
            return TimestampedLruCache.this.sizeOf(key, unwrap(value));
          }
        };
  }

  private V unwrap(Wrapper<V> wrapper) {
    return (wrapper == null) ? null : wrapper.value;
  }

  protected void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    // Subclasses can override
  }

  protected int sizeOf(K key, V value) {
    // Each entry counts as 1 by default, so cacheSize is a maximum entry count unless a subclass
    // sizes entries by weight.
    return 1;
  }

  public V get(K key) {
    return unwrap(cache.get(key));
  }

  public V put(K key, V value) {
    return unwrap(cache.put(key, new Wrapper<V>(value)));
  }

  public V remove(K key) {
    return unwrap(cache.remove(key));
  }

  public Map<K, V> snapshot() {
    Map<K, Wrapper<V>> wrapperSnapshot = cache.snapshot();
    // A LinkedHashMap keeps the iteration order of the LruCache snapshot while the values are
    // unwrapped.
    Map<K, V> snapshot = new LinkedHashMap<K, V>(wrapperSnapshot.size());
    for (Map.Entry<K, Wrapper<V>> entry : wrapperSnapshot.entrySet()) {
      snapshot.put(entry.getKey(), unwrap(entry.getValue()));
    }
    return snapshot;
  }

  /**
   * Returns a snapshot of the cache that keeps the timestamped wrappers.
   */
  public Map<K, Wrapper<V>> wrapperSnapshot() {
    return cache.snapshot();
  }

  public int size() {
    return cache.size();
  }
}

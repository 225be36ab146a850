/*
 * Wraps an LruCache whose entries carry the wall-clock time they were created, while subclasses
 * size and observe entries in terms of the bare values. The inner cache's sizeOf and entryRemoved
 * unwrap each Wrapper and forward to the overridable methods of this class.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import android.support.v4.util.LruCache;

/**
 * A thin wrapper around {@code LruCache} which keeps track of the time when each value was added.
 */
public class TimestampedLruCache<K, V> {

  /** A cached value together with the time it was wrapped. */
  public static final class Wrapper<V> {
    public final V value;
    public final long timestamp;

    public Wrapper(V value) {
      // The timestamp comes from System.currentTimeMillis when the wrapper is constructed, not
      // when it is put into the cache.
      this(value, System.currentTimeMillis());
    }

    private Wrapper(V value, long timestamp) {
      this.value = value;
      this.timestamp = timestamp;
    }
  }

  static <V> V unwrap(Wrapper<V> wrapper) {
    return wrapper == null ? null : wrapper.value;
  }

  public final LruCache<K, Wrapper<V>> cache;

  public TimestampedLruCache(int maxSize) {
    cache = new LruCache<K, Wrapper<V>>(maxSize) {
      @Override
      protected int sizeOf(K key, Wrapper<V> value) {
        return TimestampedLruCache.this.sizeOf(key, unwrap(value));
      }

      @Override
      protected void entryRemoved(boolean evicted, K key, Wrapper<V> oldValue,
          Wrapper<V> newValue) {
        TimestampedLruCache.this.entryRemoved(
            evicted, key, unwrap(oldValue), unwrap(newValue));
      }
    };
  }

  public final V remove(K key) {
    Wrapper<V> removedValue = cache.remove(key);
    return unwrap(removedValue);
  }

  protected void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {}

  protected int sizeOf(K key, V value) {
    // By default each entry counts as one, so maxSize is an entry count unless a subclass
    // overrides this.
    return 1;
  }
}

/*
 * Wraps an androidx LruCache whose entries are Wrapper objects holding a value and a timestamp,
 * while callers see plain values: size and removal hooks receive the unwrapped value, and remove
 * and snapshot strip the wrapper. Entries are added through the cache field directly, so whoever
 * puts supplies the timestamp.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import androidx.collection.LruCache;

import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

public class TimestampedLruCache {

  protected final LruCache cache;

  public TimestampedLruCache(final AndroidWrappers$SystemClockWrapper clock, int imageCacheSizeKb) {
    this.clock = clock;
    this.cache = new LruCache<Object, TimestampedLruCache$Wrapper>(imageCacheSizeKb) {
      @Override
      protected void entryRemoved(boolean evicted, Object key, TimestampedLruCache$Wrapper oldValue,
          TimestampedLruCache$Wrapper newValue) {
        // LruCache calls this with evicted true for size-driven evictions and false for explicit
        // remove or replacement, letting subclasses treat the two differently.
        TimestampedLruCache.this.entryRemoved$ar$ds(evicted, key, oldValue.value);
      }

      @Override
      protected int sizeOf(Object key, TimestampedLruCache$Wrapper value) {
        return TimestampedLruCache.this.sizeOf(key, value.value);
      }
    };
  }

  /**
   * A default of 1 makes the maximum size count entries rather than kilobytes.
   */
  protected int sizeOf(Object key, Object value) {
    return 1;
  }

  protected void entryRemoved$ar$ds(boolean evicted, Object key, Object oldValue) {}

  public final AndroidWrappers$SystemClockWrapper clock;

  public static final Object unwrap$ar$ds$3ac26875_0(TimestampedLruCache$Wrapper wrapper) {
    return wrapper == null ? null : wrapper.value;
  }

  public final Object remove(Object key) {
    return unwrap$ar$ds$3ac26875_0((TimestampedLruCache$Wrapper) cache.remove(key));
  }

  public final int size() {
    return cache.size();
  }

  public final Map snapshot() {
    Map<Object, TimestampedLruCache$Wrapper> contents = cache.snapshot();
    // LinkedHashMap keeps the snapshot's order, least recently used first.
    Map<Object, Object> unwrappedContents = new LinkedHashMap<>(contents.size());
    for (Map.Entry<Object, TimestampedLruCache$Wrapper> entry : contents.entrySet()) {
      unwrappedContents.put(entry.getKey(), unwrap$ar$ds$3ac26875_0(entry.getValue()));
    }
    return unwrappedContents;
  }

}

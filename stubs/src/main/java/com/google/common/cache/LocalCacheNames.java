// Carrier of the nested names of the LocalCache stand-in: LocalCache.LocalManualCache reaches
// callers by inheritance, so the flattened LocalCache$LocalManualCache can be a class of its own.
// CacheBuilder.build() makes this nested form, so both names fit the caches it builds.
package com.google.common.cache;

public interface LocalCacheNames {
  /** The nested name callers use for a cache without loader. */
  class LocalManualCache<K, V> extends LocalCache$LocalManualCache<K, V> {
    LocalManualCache(CacheBuilder<? super K, ? super V> builder) {
      super(builder);
    }
  }
}

// Stand-in for Guava's Cache: a map-like cache of computed values.
package com.google.common.cache;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

public interface Cache<K, V> {
  V getIfPresent(Object key);

  V get(K key, Callable<? extends V> loader) throws ExecutionException;

  void put(K key, V value);

  void putAll(Map<? extends K, ? extends V> map);

  void invalidate(Object key);

  void invalidateAll(Iterable<?> keys);

  void invalidateAll();

  long size();

  void cleanUp();

  ConcurrentMap<K, V> asMap();
}

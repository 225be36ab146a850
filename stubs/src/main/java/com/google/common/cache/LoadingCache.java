// Stand-in for Guava's LoadingCache: a cache that loads missing values with its CacheLoader.
package com.google.common.cache;

import com.google.common.base.Function;
import java.util.concurrent.ExecutionException;

public interface LoadingCache<K, V> extends Cache<K, V>, Function<K, V> {
  V get(K key) throws ExecutionException;

  V getUnchecked(K key);

  void refresh(K key);

  @Override
  V apply(K key);
}

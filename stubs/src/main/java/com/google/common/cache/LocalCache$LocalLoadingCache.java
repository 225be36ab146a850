// Stand-in for Guava's LocalCache.LocalLoadingCache under the flattened name: a LocalCache whose
// misses are loaded by its CacheLoader.
package com.google.common.cache;

import com.google.common.util.concurrent.UncheckedExecutionException;
import java.util.concurrent.ExecutionException;

public class LocalCache$LocalLoadingCache<K, V> extends LocalCache$LocalManualCache<K, V>
    implements LoadingCache<K, V> {
  private final CacheLoader<? super K, V> loader;

  LocalCache$LocalLoadingCache(
      CacheBuilder<? super K, ? super V> builder, CacheLoader<? super K, V> loader) {
    super(builder);
    this.loader = loader;
  }

  @Override
  public V get(K key) throws ExecutionException {
    return get(key, () -> loader.load(key));
  }

  @Override
  public V getUnchecked(K key) {
    try {
      return get(key);
    } catch (ExecutionException e) {
      throw new UncheckedExecutionException(e.getCause());
    }
  }

  @Override
  public V apply(K key) {
    return getUnchecked(key);
  }

  @Override
  public void refresh(K key) {
    try {
      V value = loader.load(key);
      if (value != null) {
        put(key, value);
      }
    } catch (Exception e) {
      // Guava keeps the old value when a refresh fails.
    }
  }
}

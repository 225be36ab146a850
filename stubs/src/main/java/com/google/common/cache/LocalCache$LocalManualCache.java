// Stand-in for Guava's LocalCache.LocalManualCache under the flattened name the program uses: the
// Cache face of a LocalCache, which the program reads as localCache.
package com.google.common.cache;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

public class LocalCache$LocalManualCache<K, V> implements Cache<K, V> {
  public final LocalCache<K, V> localCache;

  LocalCache$LocalManualCache(CacheBuilder<? super K, ? super V> builder) {
    this.localCache = new LocalCache<>(builder);
  }

  @Override
  public V getIfPresent(Object key) {
    return localCache.get(key);
  }

  @Override
  public V get(K key, Callable<? extends V> loader) throws ExecutionException {
    synchronized (localCache) {
      V value = localCache.getLive(key);
      if (value != null) {
        return value;
      }
      try {
        value = loader.call();
      } catch (RuntimeException e) {
        throw new com.google.common.util.concurrent.UncheckedExecutionException(e);
      } catch (Error e) {
        throw new com.google.common.util.concurrent.ExecutionError(e);
      } catch (Exception e) {
        throw new ExecutionException(e);
      }
      if (value == null) {
        throw new CacheLoader.InvalidCacheLoadException("loader returned null for key " + key);
      }
      localCache.putValue(key, value);
      return value;
    }
  }

  @Override
  public void put(K key, V value) {
    localCache.putValue(key, value);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
      put(e.getKey(), e.getValue());
    }
  }

  @Override
  public void invalidate(Object key) {
    localCache.removeKey(key);
  }

  @Override
  public void invalidateAll(Iterable<?> keys) {
    for (Object key : keys) {
      invalidate(key);
    }
  }

  @Override
  public void invalidateAll() {
    localCache.clear();
  }

  @Override
  public long size() {
    return localCache.longSize();
  }

  @Override
  public void cleanUp() {
    localCache.cleanUp();
  }

  @Override
  public ConcurrentMap<K, V> asMap() {
    return localCache;
  }
}

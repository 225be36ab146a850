// Stand-in for Guava's LocalCache.LocalManualCache under the flattened name the program uses: the
// Cache face of a LocalCache, which the program reads as localCache.
package com.google.common.cache;

import com.google.common.util.concurrent.Uninterruptibles;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class LocalCache$LocalManualCache<K, V> implements Cache<K, V> {
  public final LocalCache<K, V> localCache;
  /** The loads under way, by key: a second caller of the same key waits for the first's value. */
  private final Map<Object, FutureTask<V>> loads = new HashMap<>();

  LocalCache$LocalManualCache(CacheBuilder<? super K, ? super V> builder) {
    this.localCache = new LocalCache<>(builder);
  }

  @Override
  public V getIfPresent(Object key) {
    return localCache.get(key);
  }

  /**
   * The loader runs outside the cache's lock, as Guava's does: reads and the loads of other keys
   * go on meanwhile (a loader may wait for a thread that reads the cache).
   */
  @Override
  public V get(K key, Callable<? extends V> loader) throws ExecutionException {
    FutureTask<V> load;
    boolean loading = false;
    synchronized (localCache) {
      V value = localCache.getLive(key);
      if (value != null) {
        return value;
      }
      load = loads.get(key);
      if (load == null) {
        load = new FutureTask<>(loader::call);
        loads.put(key, load);
        loading = true;
      }
    }
    if (loading) {
      load.run();
    }
    try {
      V value = Uninterruptibles.getUninterruptibly(load);
      if (value == null) {
        throw new CacheLoader.InvalidCacheLoadException("loader returned null for key " + key);
      }
      if (loading) {
        synchronized (localCache) {
          localCache.putValue(key, value);
        }
      }
      return value;
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw new com.google.common.util.concurrent.UncheckedExecutionException(cause);
      } else if (cause instanceof Error) {
        throw new com.google.common.util.concurrent.ExecutionError((Error) cause);
      }
      throw new ExecutionException(cause);
    } finally {
      if (loading) {
        synchronized (localCache) {
          loads.remove(key);
        }
      }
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

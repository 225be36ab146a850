// Stand-in for Guava's CacheLoader: computes a value for a key.
package com.google.common.cache;

import com.google.common.base.Function;
import com.google.common.base.Supplier;

public abstract class CacheLoader<K, V> {
  protected CacheLoader() {}

  public abstract V load(K key) throws Exception;

  public static <K, V> CacheLoader<K, V> from(Function<K, V> function) {
    return new CacheLoader$FunctionToCacheLoader<>(function);
  }

  public static <V> CacheLoader<Object, V> from(Supplier<V> supplier) {
    return new CacheLoader<Object, V>() {
      @Override
      public V load(Object key) {
        return supplier.get();
      }
    };
  }

  /** Thrown when a loader returns null. */
  public static final class InvalidCacheLoadException extends RuntimeException {
    public InvalidCacheLoadException(String message) {
      super(message);
    }
  }
}

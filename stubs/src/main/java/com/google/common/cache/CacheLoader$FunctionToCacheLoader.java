// Stand-in for Guava's CacheLoader.FunctionToCacheLoader under the flattened name the program
// uses: loads by applying a function.
package com.google.common.cache;

import com.google.common.base.Function;

public final class CacheLoader$FunctionToCacheLoader<K, V> extends CacheLoader<K, V> {
  private final Function<K, V> computingFunction;

  public CacheLoader$FunctionToCacheLoader(Function<K, V> computingFunction) {
    this.computingFunction = java.util.Objects.requireNonNull(computingFunction);
  }

  @Override
  public V load(K key) {
    return computingFunction.apply(java.util.Objects.requireNonNull(key));
  }
}

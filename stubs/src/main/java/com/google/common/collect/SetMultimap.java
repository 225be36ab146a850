// Stand-in for Guava's SetMultimap: a multimap whose values per key form a set.
package com.google.common.collect;

import java.util.Set;

public interface SetMultimap<K, V> extends Multimap<K, V> {
  @Override
  Set<V> get(K key);

  @Override
  Set<V> removeAll(Object key);

  @Override
  Set<V> replaceValues(K key, Iterable<? extends V> values);
}

// Stand-in for Guava's ListMultimap: a multimap whose values per key form a list.
package com.google.common.collect;

import java.util.List;

public interface ListMultimap<K, V> extends Multimap<K, V> {
  @Override
  List<V> get(K key);

  @Override
  List<V> removeAll(Object key);

  @Override
  List<V> replaceValues(K key, Iterable<? extends V> values);
}

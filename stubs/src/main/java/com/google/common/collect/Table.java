// Stand-in for Guava's Table: values by row key and column key.
package com.google.common.collect;

import java.util.Map;
import java.util.Set;

public interface Table<R, C, V> {
  boolean contains(Object rowKey, Object columnKey);

  boolean containsRow(Object rowKey);

  V get(Object rowKey, Object columnKey);

  V put(R rowKey, C columnKey, V value);

  V remove(Object rowKey, Object columnKey);

  int size();

  boolean isEmpty();

  void clear();

  Map<C, V> row(R rowKey);

  Set<R> rowKeySet();

  Map<R, Map<C, V>> rowMap();
}

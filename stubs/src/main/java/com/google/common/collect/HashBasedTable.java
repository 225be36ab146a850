// Stand-in for Guava's HashBasedTable: a table as a map of rows, each a hash map of columns.
package com.google.common.collect;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class HashBasedTable<R, C, V> implements Table<R, C, V> {
  private final Map<R, Map<C, V>> backingMap;

  /** A table on the given (empty) map of rows, as the shrinker left the constructor. */
  public HashBasedTable(Map<R, Map<C, V>> backingMap) {
    this.backingMap = backingMap;
  }

  public static <R, C, V> HashBasedTable<R, C, V> create() {
    return new HashBasedTable<>(new LinkedHashMap<>());
  }

  @Override
  public boolean contains(Object rowKey, Object columnKey) {
    Map<C, V> row = backingMap.get(rowKey);
    return row != null && row.containsKey(columnKey);
  }

  @Override
  public boolean containsRow(Object rowKey) {
    return backingMap.containsKey(rowKey);
  }

  @Override
  public V get(Object rowKey, Object columnKey) {
    Map<C, V> row = backingMap.get(rowKey);
    return row == null ? null : row.get(columnKey);
  }

  @Override
  public V put(R rowKey, C columnKey, V value) {
    return backingMap.computeIfAbsent(java.util.Objects.requireNonNull(rowKey), k -> new HashMap<>())
        .put(java.util.Objects.requireNonNull(columnKey), java.util.Objects.requireNonNull(value));
  }

  @Override
  public V remove(Object rowKey, Object columnKey) {
    Map<C, V> row = backingMap.get(rowKey);
    if (row == null) {
      return null;
    }
    V old = row.remove(columnKey);
    if (row.isEmpty()) {
      backingMap.remove(rowKey);
    }
    return old;
  }

  @Override
  public int size() {
    int size = 0;
    for (Map<C, V> row : backingMap.values()) {
      size += row.size();
    }
    return size;
  }

  @Override
  public boolean isEmpty() {
    return backingMap.isEmpty();
  }

  @Override
  public void clear() {
    backingMap.clear();
  }

  /**
   * Gives a read-only view of the row, or an empty map for an absent row, so writes through it
   * throw; Guava's row is a live view that writes into the table.
   */
  @Override
  public Map<C, V> row(R rowKey) {
    Map<C, V> row = backingMap.get(rowKey);
    return row == null ? Collections.emptyMap() : Collections.unmodifiableMap(row);
  }

  @Override
  public Set<R> rowKeySet() {
    return backingMap.keySet();
  }

  /**
   * Hands out the backing map itself, so its rows can be put or changed directly, unlike Guava's
   * rowMap view, which does not support put.
   */
  @Override
  public Map<R, Map<C, V>> rowMap() {
    return backingMap;
  }
}

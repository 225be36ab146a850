// Stand-in for Guava's ImmutableSortedMap: a read-only map kept in the order of a comparator.
package com.google.common.collect;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class ImmutableSortedMap<K, V> extends java.util.AbstractMap<K, V>
    implements SortedMap<K, V> {
  private final SortedMap<K, V> delegate;

  private ImmutableSortedMap(SortedMap<K, V> delegate) {
    this.delegate = Collections.unmodifiableSortedMap(delegate);
  }

  public static <K, V> ImmutableSortedMap<K, V> copyOf(
      Map<? extends K, ? extends V> map, Comparator<? super K> comparator) {
    TreeMap<K, V> copy = new TreeMap<>(comparator);
    for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
      if (copy.put(java.util.Objects.requireNonNull(e.getKey()), java.util.Objects.requireNonNull(e.getValue())) != null) {
        throw new IllegalArgumentException("Multiple entries with same key: " + e.getKey());
      }
    }
    return new ImmutableSortedMap<>(copy);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <K extends Comparable<? super K>, V> ImmutableSortedMap<K, V> copyOf(
      Map<? extends K, ? extends V> map) {
    return copyOf(map, (Comparator) Comparator.naturalOrder());
  }

  @Override
  public java.util.Set<Map.Entry<K, V>> entrySet() {
    return delegate.entrySet();
  }

  /**
   * The delegate is a TreeMap with a comparator, so a null key goes to that comparator; with
   * natural order this throws NullPointerException once the map has entries. Guava's get returns
   * null for a null key.
   */
  @Override
  public V get(Object key) {
    return delegate.get(key);
  }

  @Override
  public Comparator<? super K> comparator() {
    return delegate.comparator();
  }

  /**
   * The views returned here and by headMap and tailMap are unmodifiable SortedMaps over the
   * delegate, not ImmutableSortedMap instances as in Guava.
   */
  @Override
  public SortedMap<K, V> subMap(K fromKey, K toKey) {
    return delegate.subMap(fromKey, toKey);
  }

  @Override
  public SortedMap<K, V> headMap(K toKey) {
    return delegate.headMap(toKey);
  }

  @Override
  public SortedMap<K, V> tailMap(K fromKey) {
    return delegate.tailMap(fromKey);
  }

  @Override
  public K firstKey() {
    return delegate.firstKey();
  }

  @Override
  public K lastKey() {
    return delegate.lastKey();
  }
}

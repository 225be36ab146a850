// Stand-in for Guava's ImmutableMultimap: a read-only multimap on a map of immutable value
// collections, keys in insertion order.
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMultimap<K, V> implements Multimap<K, V> {
  final Map<K, ? extends ImmutableCollection<V>> map;
  private final int size;

  ImmutableMultimap(Map<K, ? extends ImmutableCollection<V>> map) {
    this.map = Collections.unmodifiableMap(map);
    int n = 0;
    for (ImmutableCollection<V> values : map.values()) {
      n += values.size();
    }
    size = n;
  }

  public static <K, V> ImmutableMultimap<K, V> of() {
    return ImmutableListMultimap.of();
  }

  /**
   * Guava returns any ImmutableMultimap input as it is; here an ImmutableSetMultimap is copied
   * into a new ImmutableListMultimap, so its values per key become lists.
   */
  public static <K, V> ImmutableMultimap<K, V> copyOf(Multimap<? extends K, ? extends V> multimap) {
    return ImmutableListMultimap.copyOf(multimap);
  }

  public static <K, V> ImmutableMultimap$Builder<K, V> builder() {
    return new ImmutableMultimap$Builder<>();
  }

  @Override
  public abstract ImmutableCollection<V> get(K key);

  @Override
  public int size() {
    return size;
  }

  @Override
  public boolean isEmpty() {
    return size == 0;
  }

  @Override
  public boolean containsKey(Object key) {
    return map.containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    for (ImmutableCollection<V> values : map.values()) {
      if (values.contains(value)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean containsEntry(Object key, Object value) {
    ImmutableCollection<V> values = map.get(key);
    return values != null && values.contains(value);
  }

  @Override
  public final boolean put(K key, V value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object key, Object value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean putAll(K key, Iterable<? extends V> values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean putAll(Multimap<? extends K, ? extends V> multimap) {
    throw new UnsupportedOperationException();
  }

  @Override
  public ImmutableCollection<V> replaceValues(K key, Iterable<? extends V> values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public ImmutableCollection<V> removeAll(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public ImmutableSet<K> keySet() {
    return ImmutableSet.copyOf(map.keySet());
  }

  @Override
  public ImmutableCollection<V> values() {
    List<V> values = new ArrayList<>();
    for (ImmutableCollection<V> v : map.values()) {
      values.addAll(v);
    }
    return ImmutableList.copyOf(values);
  }

  @Override
  public ImmutableCollection<Map.Entry<K, V>> entries() {
    List<Map.Entry<K, V>> entries = new ArrayList<>();
    for (Map.Entry<K, ? extends ImmutableCollection<V>> e : map.entrySet()) {
      for (V v : e.getValue()) {
        entries.add(new AbstractMap.SimpleImmutableEntry<>(e.getKey(), v));
      }
    }
    return ImmutableList.copyOf(entries);
  }

  /**
   * Guava declares this as returning an ImmutableMap; here callers get only a Map, an unmodifiable
   * view.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Map<K, Collection<V>> asMap() {
    return (Map<K, Collection<V>>) (Map<K, ?>) map;
  }

  @Override
  public boolean equals(Object object) {
    return object == this
        || (object instanceof Multimap && map.equals(((Multimap<?, ?>) object).asMap()));
  }

  @Override
  public int hashCode() {
    return map.hashCode();
  }

  @Override
  public String toString() {
    return map.toString();
  }

  static <K, V> Set<Map.Entry<K, V>> noEntries() {
    return Collections.emptySet();
  }
}

// Stand-in for Guava's ImmutableListMultimap: a read-only multimap whose values per key are an
// ImmutableList.
package com.google.common.collect;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImmutableListMultimap<K, V> extends ImmutableMultimap<K, V>
    implements ListMultimap<K, V> {
  ImmutableListMultimap(Map<K, ImmutableList<V>> map) {
    super(map);
  }

  @SuppressWarnings("unchecked")
  public static <K, V> ImmutableListMultimap<K, V> of() {
    return (ImmutableListMultimap<K, V>) EmptyImmutableListMultimap.INSTANCE;
  }

  public static <K, V> ImmutableListMultimap<K, V> of(K k1, V v1) {
    return ImmutableListMultimap.<K, V>builder().put(k1, v1).build();
  }

  public static <K, V> ImmutableListMultimap<K, V> of(K k1, V v1, K k2, V v2) {
    return ImmutableListMultimap.<K, V>builder().put(k1, v1).put(k2, v2).build();
  }

  @SuppressWarnings("unchecked")
  public static <K, V> ImmutableListMultimap<K, V> copyOf(
      Multimap<? extends K, ? extends V> multimap) {
    if (multimap instanceof ImmutableListMultimap) {
      return (ImmutableListMultimap<K, V>) multimap;
    }
    // An empty input also ends up here, and here it gives a new empty multimap, where Guava
    // returns the shared instance that of() gives.
    return ImmutableListMultimap.<K, V>builder().putAll(multimap).build();
  }

  /** Builds from the entries of a map of value collections (the shrinker's name). */
  public static <K, V> ImmutableListMultimap<K, V> fromMapEntries$ar$ds(
      Collection<? extends Map.Entry<? extends K, ? extends Collection<? extends V>>> entries) {
    Map<K, ImmutableList<V>> map = new LinkedHashMap<>();
    for (Map.Entry<? extends K, ? extends Collection<? extends V>> e : entries) {
      if (!e.getValue().isEmpty()) {
        map.put(e.getKey(), ImmutableList.copyOf(e.getValue()));
      }
    }
    return map.isEmpty() ? of() : new ImmutableListMultimap<>(map);
  }

  public static <K, V> Builder<K, V> builder() {
    return new Builder<>();
  }

  @Override
  @SuppressWarnings("unchecked")
  public ImmutableList<V> get(K key) {
    ImmutableList<V> values = (ImmutableList<V>) map.get(key);
    return values != null ? values : ImmutableList.of();
  }

  /** The shrinker's name for get. */
  public ImmutableList<V> get_2(K key) {
    return get(key);
  }

  @Override
  public ImmutableList<V> removeAll(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public ImmutableList<V> replaceValues(K key, Iterable<? extends V> values) {
    throw new UnsupportedOperationException();
  }

  /** Builder of ImmutableListMultimap. */
  public static final class Builder<K, V> extends ImmutableMultimap$Builder<K, V> {
    public Builder() {}

    @Override
    public Builder<K, V> put(K key, V value) {
      super.put(key, value);
      return this;
    }

    @Override
    public Builder<K, V> putAll(K key, Iterable<? extends V> values) {
      super.putAll(key, values);
      return this;
    }

    @Override
    public Builder<K, V> putAll(Multimap<? extends K, ? extends V> multimap) {
      super.putAll(multimap);
      return this;
    }

    @Override
    public ImmutableListMultimap<K, V> build() {
      return (ImmutableListMultimap<K, V>) super.build();
    }
  }
}

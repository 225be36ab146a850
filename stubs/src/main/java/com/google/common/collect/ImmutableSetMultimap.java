// Stand-in for Guava's ImmutableSetMultimap: a read-only multimap whose values per key are an
// ImmutableSet.
package com.google.common.collect;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class ImmutableSetMultimap<K, V> extends ImmutableMultimap<K, V>
    implements SetMultimap<K, V> {
  private static final ImmutableSetMultimap<Object, Object> EMPTY =
      new ImmutableSetMultimap<>(new LinkedHashMap<>());

  ImmutableSetMultimap(Map<K, ImmutableSet<V>> map) {
    super(map);
  }

  @SuppressWarnings("unchecked")
  public static <K, V> ImmutableSetMultimap<K, V> of() {
    return (ImmutableSetMultimap<K, V>) (ImmutableSetMultimap<?, ?>) EMPTY;
  }

  public static <K, V> ImmutableSetMultimap<K, V> of(K k1, V v1) {
    return ImmutableSetMultimap.<K, V>builder().put(k1, v1).build();
  }

  @SuppressWarnings("unchecked")
  public static <K, V> ImmutableSetMultimap<K, V> copyOf(
      Multimap<? extends K, ? extends V> multimap) {
    if (multimap instanceof ImmutableSetMultimap) {
      return (ImmutableSetMultimap<K, V>) multimap;
    }
    return ImmutableSetMultimap.<K, V>builder().putAll(multimap).build();
  }

  public static <K, V> Builder<K, V> builder() {
    return new Builder<>();
  }

  @Override
  @SuppressWarnings("unchecked")
  public ImmutableSet<V> get(K key) {
    ImmutableSet<V> values = (ImmutableSet<V>) map.get(key);
    return values != null ? values : ImmutableSet.of();
  }

  @Override
  public ImmutableSet<V> removeAll(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public ImmutableSet<V> replaceValues(K key, Iterable<? extends V> values) {
    throw new UnsupportedOperationException();
  }

  /** Builder of ImmutableSetMultimap: repeated entries are kept once. */
  public static final class Builder<K, V> extends ImmutableMultimap$Builder<K, V> {
    public Builder() {}

    @Override
    Collection<V> newValues() {
      return new LinkedHashSet<>();
    }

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

    /**
     * An empty builder gives a new multimap here, not the shared empty instance that Guava returns
     * from of(); equality is unchanged.
     */
    @Override
    public ImmutableSetMultimap<K, V> build() {
      Map<K, ImmutableSet<V>> map = new LinkedHashMap<>();
      for (Map.Entry<K, Collection<V>> e : builderMap.entrySet()) {
        map.put(e.getKey(), ImmutableSet.copyOf(e.getValue()));
      }
      return new ImmutableSetMultimap<>(map);
    }
  }
}

// Stand-in for Guava's ImmutableMultimap.Builder under the flattened name the program uses:
// collects entries by key in insertion order and builds an ImmutableListMultimap.
package com.google.common.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ImmutableMultimap$Builder<K, V> {
  final Map<K, Collection<V>> builderMap = new LinkedHashMap<>();

  public ImmutableMultimap$Builder() {}

  Collection<V> newValues() {
    return new ArrayList<>();
  }

  public ImmutableMultimap$Builder<K, V> put(K key, V value) {
    // A null key or value throws a bare NullPointerException, without Guava's message naming the
    // entry.
    builderMap.computeIfAbsent(Objects.requireNonNull(key), k -> newValues())
        .add(Objects.requireNonNull(value));
    return this;
  }

  public ImmutableMultimap$Builder<K, V> put(Map.Entry<? extends K, ? extends V> entry) {
    return put(entry.getKey(), entry.getValue());
  }

  /**
   * A null key with no values passes silently here, whereas Guava rejects the null key first.
   */
  public ImmutableMultimap$Builder<K, V> putAll(K key, Iterable<? extends V> values) {
    for (V value : values) {
      put(key, value);
    }
    return this;
  }

  @SafeVarargs
  public final ImmutableMultimap$Builder<K, V> putAll(K key, V... values) {
    for (V value : values) {
      put(key, value);
    }
    return this;
  }

  public ImmutableMultimap$Builder<K, V> putAll(Multimap<? extends K, ? extends V> multimap) {
    for (Map.Entry<? extends K, ? extends V> e : multimap.entries()) {
      put(e.getKey(), e.getValue());
    }
    return this;
  }

  /**
   * An empty builder gives a new multimap, not Guava's shared empty of() instance.
   */
  public ImmutableMultimap<K, V> build() {
    Map<K, ImmutableList<V>> map = new LinkedHashMap<>();
    for (Map.Entry<K, Collection<V>> e : builderMap.entrySet()) {
      map.put(e.getKey(), ImmutableList.copyOf(e.getValue()));
    }
    return new ImmutableListMultimap<>(map);
  }

  /** The shrinker's name for put, whose result the caller drops. */
  public final void put$ar$ds$28a69efd_0(K key, V value) {
    put(key, value);
  }

}

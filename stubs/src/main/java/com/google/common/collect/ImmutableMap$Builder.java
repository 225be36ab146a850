// Stand-in for Guava's ImmutableMap.Builder under the flattened name that part of the program
// imports; ImmutableMap.Builder (the nested name) extends it. build() refuses duplicate keys.
package com.google.common.collect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class ImmutableMap$Builder<K, V> {
  final ArrayList<Map.Entry<K, V>> entries = new ArrayList<>();

  public ImmutableMap$Builder() {}

  public ImmutableMap$Builder<K, V> put(K key, V value) {
    // A null key or value throws a bare NullPointerException here, without Guava's "null key in
    // entry" message.
    entries.add(new java.util.AbstractMap.SimpleImmutableEntry<>(
        Objects.requireNonNull(key), Objects.requireNonNull(value)));
    return this;
  }

  public ImmutableMap$Builder<K, V> put(Map.Entry<? extends K, ? extends V> entry) {
    return put(entry.getKey(), entry.getValue());
  }

  public ImmutableMap$Builder<K, V> putAll(Map<? extends K, ? extends V> map) {
    return putAll(map.entrySet());
  }

  public ImmutableMap$Builder<K, V> putAll(
      Iterable<? extends Map.Entry<? extends K, ? extends V>> entries) {
    for (Map.Entry<? extends K, ? extends V> e : entries) {
      put(e);
    }
    return this;
  }

  public ImmutableMap<K, V> buildOrThrow() {
    LinkedHashMap<K, V> map = new LinkedHashMap<>();
    for (Map.Entry<K, V> e : entries) {
      if (map.put(e.getKey(), e.getValue()) != null) {
        // Guava's message names both clashing entries; this one names only the key.
        throw new IllegalArgumentException("Multiple entries with same key: " + e.getKey());
      }
    }
    return ImmutableMap.wrap(map);
  }

  public ImmutableMap<K, V> build() {
    return buildOrThrow();
  }

  public ImmutableMap<K, V> buildKeepingLast() {
    LinkedHashMap<K, V> map = new LinkedHashMap<>();
    for (Map.Entry<K, V> e : entries) {
      map.put(e.getKey(), e.getValue());
    }
    return ImmutableMap.wrap(map);
  }

  /** The shrinker's name for put, whose result the caller drops. */
  public final void put$ar$ds$de9b9d28_0(K key, V value) {
    put(key, value);
  }
}

// Stand-in for Guava's ImmutableMap: a read-only, null-free map that keeps insertion order.
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;

public abstract class ImmutableMap<K, V> extends AbstractMap<K, V> implements ImmutableMapNames {
  ImmutableMap() {}

  @SuppressWarnings("unchecked")
  public static <K, V> ImmutableMap<K, V> of() {
    return (ImmutableMap<K, V>) RegularImmutableMap.EMPTY;
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1) {
    return ImmutableMap.<K, V>builder().put(k1, v1).build();
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2) {
    return ImmutableMap.<K, V>builder().put(k1, v1).put(k2, v2).build();
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3) {
    return ImmutableMap.<K, V>builder().put(k1, v1).put(k2, v2).put(k3, v3).build();
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
    return ImmutableMap.<K, V>builder().put(k1, v1).put(k2, v2).put(k3, v3).put(k4, v4).build();
  }

  public static <K, V> ImmutableMap<K, V> of(
      K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5) {
    return ImmutableMap.<K, V>builder()
        .put(k1, v1).put(k2, v2).put(k3, v3).put(k4, v4).put(k5, v5).build();
  }

  @SuppressWarnings("unchecked")
  public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
    if (map instanceof ImmutableMap) {
      return (ImmutableMap<K, V>) map;
    }
    return ImmutableMap.<K, V>builder().putAll(map).build();
  }

  public static <K, V> ImmutableMap<K, V> copyOf(
      Iterable<? extends Map.Entry<? extends K, ? extends V>> entries) {
    return ImmutableMap.<K, V>builder().putAll(entries).build();
  }

  public static <K extends Enum<K>, V> ImmutableMap<K, V> immutableEnumMap(
      Map<K, ? extends V> map) {
    if (map.isEmpty()) {
      return of();
    }
    return wrap(new EnumMap<K, V>(map));
  }

  public static <K, V> Builder<K, V> builder() {
    return new Builder<>();
  }

  /**
   * The expected size is ignored here, so a negative value does not throw; Guava uses it only as a
   * capacity hint and rejects a negative one with IllegalArgumentException.
   */
  public static <K, V> Builder<K, V> builderWithExpectedSize(int expectedSize) {
    return new Builder<>();
  }

  static <K, V> ImmutableMap<K, V> wrap(Map<K, V> map) {
    return map.isEmpty() ? of() : new RegularImmutableMap<>(map);
  }

  abstract Map<K, V> delegate();

  @Override
  public ImmutableSet<Map.Entry<K, V>> entrySet() {
    return new RegularImmutableSet<>(Collections.unmodifiableMap(delegate()).entrySet());
  }

  @Override
  public ImmutableSet<K> keySet() {
    return new RegularImmutableSet<>(Collections.unmodifiableSet(delegate().keySet()));
  }

  @Override
  public ImmutableCollection<V> values() {
    return ImmutableList.copyOf(delegate().values());
  }

  @Override
  public V get(Object key) {
    return key == null ? null : delegate().get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return key != null && delegate().containsKey(key);
  }

  @Override
  public int size() {
    return delegate().size();
  }

  @Override
  public final V put(K key, V value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final V remove(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void putAll(Map<? extends K, ? extends V> map) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final V putIfAbsent(K key, V value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final V computeIfAbsent(K key, Function<? super K, ? extends V> f) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final V merge(K key, V value, BiFunction<? super V, ? super V, ? extends V> f) {
    throw new UnsupportedOperationException();
  }

  /** The shrinker's name for values. */
  public final ImmutableCollection<V> values_2() {
    return values();
  }

  /** The shrinker's name for keySet. */
  public final ImmutableSet<K> keySet_2() {
    return keySet();
  }
}

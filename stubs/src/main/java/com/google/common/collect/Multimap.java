// Stand-in for Guava's Multimap: a map from keys to collections of values.
package com.google.common.collect;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

public interface Multimap<K, V> {
  int size();

  boolean isEmpty();

  boolean containsKey(Object key);

  boolean containsValue(Object value);

  boolean containsEntry(Object key, Object value);

  boolean put(K key, V value);

  boolean remove(Object key, Object value);

  boolean putAll(K key, Iterable<? extends V> values);

  boolean putAll(Multimap<? extends K, ? extends V> multimap);

  Collection<V> replaceValues(K key, Iterable<? extends V> values);

  Collection<V> removeAll(Object key);

  void clear();

  Collection<V> get(K key);

  Set<K> keySet();

  Collection<V> values();

  Collection<Map.Entry<K, V>> entries();

  Map<K, Collection<V>> asMap();

  default void forEach(BiConsumer<? super K, ? super V> action) {
    for (Map.Entry<K, V> e : entries()) {
      action.accept(e.getKey(), e.getValue());
    }
  }

  /** The shrinker's name for put, whose result the caller drops. */
  default void put$ar$ds$58a20a22_0(K key, V value) {
    put(key, value);
  }
}

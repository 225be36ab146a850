// Stand-in for Guava's AbstractListMultimap: a map-based multimap whose get() is a live list.
package com.google.common.collect;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class AbstractListMultimap<K, V> extends AbstractMapBasedMultimap<K, V>
    implements ListMultimap<K, V> {
  protected AbstractListMultimap(Map<K, Collection<V>> map) {
    super(map);
  }

  @Override
  abstract List<V> createCollection();

  @Override
  public List<V> get(K key) {
    // Unlike Guava, whose view of a key backed by an ArrayList implements RandomAccess, this
    // anonymous list does not, so an instanceof RandomAccess check on it fails.
    return new AbstractList<V>() {
      List<V> current() {
        Collection<V> values = map.get(key);
        return values != null ? (List<V>) values : Collections.emptyList();
      }

      @Override
      public V get(int index) {
        return current().get(index);
      }

      @Override
      public int size() {
        return current().size();
      }

      @Override
      public V set(int index, V element) {
        return current().set(index, element);
      }

      @Override
      public void add(int index, V element) {
        ((List<V>) backing(key)).add(index, element);
        modCount++;
      }

      @Override
      public V remove(int index) {
        V old = current().remove(index);
        dropIfEmpty(key);
        modCount++;
        return old;
      }
    };
  }

  @Override
  public List<V> removeAll(Object key) {
    return (List<V>) super.removeAll(key);
  }

  @Override
  public List<V> replaceValues(K key, Iterable<? extends V> values) {
    return (List<V>) super.replaceValues(key, values);
  }

  @Override
  Collection<V> unmodifiable(Collection<V> values) {
    return Collections.unmodifiableList((List<V>) values);
  }
}

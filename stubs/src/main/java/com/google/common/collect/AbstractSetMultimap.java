// Stand-in for Guava's AbstractSetMultimap: a map-based multimap whose values per key are a set.
package com.google.common.collect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractSetMultimap<K, V> extends AbstractMapBasedMultimap<K, V>
    implements SetMultimap<K, V> {
  protected AbstractSetMultimap(Map<K, Collection<V>> map) {
    super(map);
  }

  @Override
  abstract Set<V> createCollection();

  @Override
  public Set<V> get(K key) {
    Collection<V> view = wrap(key);
    return new AbstractSet<V>() {
      @Override
      public Iterator<V> iterator() {
        return view.iterator();
      }

      @Override
      public int size() {
        return view.size();
      }

      @Override
      public boolean contains(Object o) {
        return view.contains(o);
      }

      @Override
      public boolean add(V value) {
        return view.add(value);
      }

      @Override
      public boolean remove(Object o) {
        return view.remove(o);
      }
    };
  }

  @Override
  public Set<V> removeAll(Object key) {
    return (Set<V>) super.removeAll(key);
  }

  @Override
  public Set<V> replaceValues(K key, Iterable<? extends V> values) {
    return (Set<V>) super.replaceValues(key, values);
  }

  @Override
  Collection<V> unmodifiable(Collection<V> values) {
    return Collections.unmodifiableSet((Set<V>) values);
  }
}

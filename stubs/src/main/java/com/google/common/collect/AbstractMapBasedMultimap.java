// Stand-in for Guava's AbstractMapBasedMultimap: a multimap on a map of value collections; get()
// returns a live view that writes through to the map (the program reads the map field itself).
package com.google.common.collect;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMapBasedMultimap<K, V> implements Multimap<K, V> {
  public final Map<K, Collection<V>> map;

  protected AbstractMapBasedMultimap(Map<K, Collection<V>> map) {
    this.map = map;
  }

  abstract Collection<V> createCollection();

  Collection<V> unmodifiable(Collection<V> values) {
    return Collections.unmodifiableCollection(values);
  }

  Collection<V> wrap(K key) {
    return new WrappedCollection(key);
  }

  final Collection<V> backing(K key) {
    Collection<V> values = map.get(key);
    if (values == null) {
      values = createCollection();
      map.put(key, values);
    }
    return values;
  }

  final void dropIfEmpty(Object key) {
    Collection<V> values = map.get(key);
    if (values != null && values.isEmpty()) {
      map.remove(key);
    }
  }

  @Override
  public int size() {
    int size = 0;
    for (Collection<V> values : map.values()) {
      size += values.size();
    }
    return size;
  }

  @Override
  public boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public boolean containsKey(Object key) {
    return map.containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    for (Collection<V> values : map.values()) {
      if (values.contains(value)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean containsEntry(Object key, Object value) {
    Collection<V> values = map.get(key);
    return values != null && values.contains(value);
  }

  @Override
  public boolean put(K key, V value) {
    return backing(key).add(value);
  }

  @Override
  public boolean remove(Object key, Object value) {
    Collection<V> values = map.get(key);
    boolean changed = values != null && values.remove(value);
    dropIfEmpty(key);
    return changed;
  }

  @Override
  public boolean putAll(K key, Iterable<? extends V> values) {
    boolean changed = false;
    for (V value : values) {
      changed |= put(key, value);
    }
    return changed;
  }

  @Override
  public boolean putAll(Multimap<? extends K, ? extends V> multimap) {
    boolean changed = false;
    for (Map.Entry<? extends K, ? extends V> e : multimap.entries()) {
      changed |= put(e.getKey(), e.getValue());
    }
    return changed;
  }

  @Override
  public Collection<V> replaceValues(K key, Iterable<? extends V> values) {
    Collection<V> old = removeAll(key);
    putAll(key, values);
    return old;
  }

  @Override
  public Collection<V> removeAll(Object key) {
    Collection<V> old = map.remove(key);
    Collection<V> copy = createCollection();
    if (old != null) {
      copy.addAll(old);
    }
    return unmodifiable(copy);
  }

  @Override
  public void clear() {
    map.clear();
  }

  @Override
  public Collection<V> get(K key) {
    return wrap(key);
  }

  @Override
  public Set<K> keySet() {
    return map.keySet();
  }

  @Override
  public Collection<V> values() {
    return new AbstractCollection<V>() {
      @Override
      public Iterator<V> iterator() {
        Iterator<Map.Entry<K, V>> entries = entries().iterator();
        return new Iterator<V>() {
          @Override
          public boolean hasNext() {
            return entries.hasNext();
          }

          @Override
          public V next() {
            return entries.next().getValue();
          }

          @Override
          public void remove() {
            entries.remove();
          }
        };
      }

      @Override
      public int size() {
        return AbstractMapBasedMultimap.this.size();
      }
    };
  }

  @Override
  public Collection<Map.Entry<K, V>> entries() {
    return new AbstractCollection<Map.Entry<K, V>>() {
      @Override
      public Iterator<Map.Entry<K, V>> iterator() {
        Iterator<Map.Entry<K, Collection<V>>> keys = map.entrySet().iterator();
        return new Iterator<Map.Entry<K, V>>() {
          K key;
          Iterator<V> values = Collections.emptyIterator();

          @Override
          public boolean hasNext() {
            return values.hasNext() || keys.hasNext();
          }

          @Override
          public Map.Entry<K, V> next() {
            while (!values.hasNext()) {
              Map.Entry<K, Collection<V>> e = keys.next();
              key = e.getKey();
              values = e.getValue().iterator();
            }
            return new AbstractMap.SimpleImmutableEntry<>(key, values.next());
          }

          @Override
          public void remove() {
            values.remove();
            dropIfEmpty(key);
          }
        };
      }

      @Override
      public int size() {
        return AbstractMapBasedMultimap.this.size();
      }
    };
  }

  @Override
  public Map<K, Collection<V>> asMap() {
    // Returns the backing map itself, so callers can put or replace whole value collections
    // through it, while Guava's asMap view rejects put and putAll.
    return map;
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

  /** The values of one key as a view: reads and writes go to the map's collection. */
  class WrappedCollection extends AbstractCollection<V> {
    final K key;

    WrappedCollection(K key) {
      this.key = key;
    }

    Collection<V> current() {
      Collection<V> values = map.get(key);
      return values != null ? values : Collections.emptyList();
    }

    @Override
    public Iterator<V> iterator() {
      // Iterates a snapshot of the values, so a change made to the multimap during the loop raises
      // no ConcurrentModificationException, as Guava's live iterator would.
      Iterator<V> it = new ArrayList<>(current()).iterator();
      return new Iterator<V>() {
        V last;

        @Override
        public boolean hasNext() {
          return it.hasNext();
        }

        @Override
        public V next() {
          return last = it.next();
        }

        @Override
        public void remove() {
          // Removes one value equal to the last one returned, not necessarily that position, and a
          // call before next() or a second call in a row is not refused, where Guava throws
          // IllegalStateException.
          AbstractMapBasedMultimap.this.remove(key, last);
        }
      };
    }

    @Override
    public int size() {
      return current().size();
    }

    @Override
    public boolean contains(Object o) {
      return current().contains(o);
    }

    @Override
    public boolean add(V value) {
      return put(key, value);
    }

    @Override
    public boolean remove(Object o) {
      return AbstractMapBasedMultimap.this.remove(key, o);
    }
  }
}

// Stand-in for Guava's HashBiMap: two hash maps kept in step; putting a value that another key
// holds throws (forcePut moves it).
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class HashBiMap<K, V> extends AbstractMap<K, V> implements BiMap<K, V> {
  private final Map<K, V> forward;
  private final Map<V, K> backward;
  private final HashBiMap<V, K> inverse;

  private HashBiMap(Map<K, V> forward, Map<V, K> backward, HashBiMap<V, K> inverse) {
    this.forward = forward;
    this.backward = backward;
    this.inverse = inverse != null ? inverse : new HashBiMap<>(backward, forward, this);
  }

  public static <K, V> HashBiMap<K, V> create() {
    return new HashBiMap<>(new HashMap<>(), new HashMap<>(), null);
  }

  @Override
  public V get(Object key) {
    return forward.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return forward.containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    return backward.containsKey(value);
  }

  @Override
  public V put(K key, V value) {
    return put(key, value, false);
  }

  @Override
  public V forcePut(K key, V value) {
    return put(key, value, true);
  }

  private V put(K key, V value, boolean force) {
    K existingKey = backward.get(value);
    if (existingKey != null || backward.containsKey(value)) {
      if (java.util.Objects.equals(existingKey, key)) {
        return value;
      }
      if (!force) {
        throw new IllegalArgumentException("value already present: " + value);
      }
      forward.remove(existingKey);
    }
    V old = forward.put(key, value);
    if (old != null || forward.containsKey(key)) {
      backward.remove(old);
    }
    backward.put(value, key);
    return old;
  }

  @Override
  public V remove(Object key) {
    if (!forward.containsKey(key)) {
      return null;
    }
    V old = forward.remove(key);
    backward.remove(old);
    return old;
  }

  @Override
  public void clear() {
    forward.clear();
    backward.clear();
  }

  @Override
  public BiMap<V, K> inverse() {
    return inverse;
  }

  @Override
  public Set<V> values() {
    return inverse.keySet();
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return new AbstractSet<Map.Entry<K, V>>() {
      @Override
      public Iterator<Map.Entry<K, V>> iterator() {
        Iterator<Map.Entry<K, V>> it = forward.entrySet().iterator();
        return new Iterator<Map.Entry<K, V>>() {
          Map.Entry<K, V> last;

          @Override
          public boolean hasNext() {
            return it.hasNext();
          }

          @Override
          public Map.Entry<K, V> next() {
            last = it.next();
            // Entries are immutable copies, so setValue throws, whereas Guava's HashBiMap entries
            // support setValue.
            return new AbstractMap.SimpleImmutableEntry<>(last);
          }

          @Override
          public void remove() {
            it.remove();
            backward.remove(last.getValue());
          }
        };
      }

      @Override
      public int size() {
        return forward.size();
      }
    };
  }
}

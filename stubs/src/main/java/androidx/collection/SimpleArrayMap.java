// Stand-in for androidx's SimpleArrayMap: a small map (on a LinkedHashMap) with index access.
package androidx.collection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleArrayMap<K, V> {
  final LinkedHashMap<K, V> map;

  public SimpleArrayMap() {
    map = new LinkedHashMap<>();
  }

  public SimpleArrayMap(int capacity) {
    map = new LinkedHashMap<>(Math.max(capacity, 1));
  }

  public SimpleArrayMap(SimpleArrayMap<K, V> map) {
    this.map = new LinkedHashMap<>(map.map);
  }

  public V get(Object key) {
    return map.get(key);
  }

  public V getOrDefault(Object key, V defaultValue) {
    return map.getOrDefault(key, defaultValue);
  }

  public V put(K key, V value) {
    return map.put(key, value);
  }

  public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
    map.putAll(array.map);
  }

  public V putIfAbsent(K key, V value) {
    return map.putIfAbsent(key, value);
  }

  public V remove(Object key) {
    return map.remove(key);
  }

  public boolean containsKey(Object key) {
    return map.containsKey(key);
  }

  public boolean containsValue(Object value) {
    return map.containsValue(value);
  }

  public int size() {
    return map.size();
  }

  public boolean isEmpty() {
    return map.isEmpty();
  }

  public void clear() {
    map.clear();
  }

  /**
   * Indices follow insertion order in this stub, unlike androidx, which orders keys by hash code.
   */
  public K keyAt(int index) {
    return new ArrayList<>(map.keySet()).get(index);
  }

  public V valueAt(int index) {
    return new ArrayList<>(map.values()).get(index);
  }

  public V setValueAt(int index, V value) {
    return map.put(keyAt(index), value);
  }

  public V removeAt(int index) {
    return map.remove(keyAt(index));
  }

  public int indexOfKey(Object key) {
    int i = 0;
    for (K k : map.keySet()) {
      if (java.util.Objects.equals(k, key)) {
        return i;
      }
      i++;
    }
    return -1;
  }

  @Override
  public boolean equals(Object o) {
    // Only another SimpleArrayMap compares equal here; androidx also accepts a java.util.Map with
    // the same entries.
    return o instanceof SimpleArrayMap && map.equals(((SimpleArrayMap<?, ?>) o).map);
  }

  @Override
  public int hashCode() {
    return map.hashCode();
  }

  @Override
  public String toString() {
    return map.toString();
  }
}

// Stand-in for androidx's ArrayMap: a java.util.Map with SimpleArrayMap's index access.
package androidx.collection;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Entries iterate in insertion order here, unlike androidx, which keeps its keys ordered by hash
 * code.
 */
public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
  public ArrayMap() {}

  public ArrayMap(int capacity) {
    super(capacity);
  }

  public ArrayMap(SimpleArrayMap<K, V> map) {
    super(map);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> m) {
    map.putAll(m);
  }

  @Override
  public Set<K> keySet() {
    return map.keySet();
  }

  @Override
  public java.util.Collection<V> values() {
    return map.values();
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return map.entrySet();
  }

  public boolean containsAll(java.util.Collection<?> collection) {
    return map.keySet().containsAll(collection);
  }

  public boolean removeAll(java.util.Collection<?> collection) {
    return map.keySet().removeAll(collection);
  }

  public boolean retainAll(java.util.Collection<?> collection) {
    return map.keySet().retainAll(collection);
  }
}

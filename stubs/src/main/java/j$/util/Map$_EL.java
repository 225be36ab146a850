// Stand-in for the desugar library's dispatch class of Map's default methods.
package j$.util;

import java.util.Map;

public final class Map$_EL {
  private Map$_EL() {}

  public static <K, V> V getOrDefault(Map<K, V> map, Object key, V defaultValue) {
    return map.getOrDefault(key, defaultValue);
  }

  public static <K, V> V putIfAbsent(Map<K, V> map, K key, V value) {
    return map.putIfAbsent(key, value);
  }

  public static <K, V> boolean remove(Map<K, V> map, Object key, Object value) {
    return map.remove(key, value);
  }
}

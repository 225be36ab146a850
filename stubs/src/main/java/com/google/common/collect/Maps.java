// Stand-in for Guava's Maps: the members this program calls, on java.util.
package com.google.common.collect;

import com.google.common.base.Function;
import java.util.AbstractMap;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class Maps {
  private Maps() {}

  public static <K, V> HashMap<K, V> newHashMap() {
    return new HashMap<>();
  }

  public static <K, V> HashMap<K, V> newHashMap(Map<? extends K, ? extends V> map) {
    return new HashMap<>(map);
  }

  public static <K, V> HashMap<K, V> newHashMapWithExpectedSize(int expectedSize) {
    return new HashMap<>(capacity(expectedSize));
  }

  public static <K, V> LinkedHashMap<K, V> newLinkedHashMap() {
    return new LinkedHashMap<>();
  }

  public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(Map<? extends K, ? extends V> map) {
    return new LinkedHashMap<>(map);
  }

  public static <K, V> LinkedHashMap<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
    return new LinkedHashMap<>(capacity(expectedSize));
  }

  public static <K extends Comparable, V> TreeMap<K, V> newTreeMap() {
    return new TreeMap<>();
  }

  public static <K, V> java.util.concurrent.ConcurrentMap<K, V> newConcurrentMap() {
    return new ConcurrentHashMap<>();
  }

  public static <K, V> IdentityHashMap<K, V> newIdentityHashMap() {
    return new IdentityHashMap<>();
  }

  public static <K extends Enum<K>, V> EnumMap<K, V> newEnumMap(Class<K> type) {
    return new EnumMap<>(type);
  }

  public static <K extends Enum<K>, V> ImmutableMap<K, V> immutableEnumMap(
      Map<K, ? extends V> map) {
    return ImmutableMap.immutableEnumMap(map);
  }

  /** A HashMap capacity that holds expectedSize entries without growing. */
  public static int capacity(int expectedSize) {
    // A negative expectedSize is not rejected here (capacity(-1) gives 0, and the HashMap is built
    // without error), while Guava throws IllegalArgumentException for any negative size.
    if (expectedSize < 3) {
      return expectedSize + 1;
    }
    return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
  }

  public static <K, V> Map.Entry<K, V> immutableEntry(K key, V value) {
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }

  /** A live view whose values are the function applied to the backing map's values. */
  public static <K, V1, V2> Map<K, V2> transformValues(
      Map<K, V1> fromMap, Function<? super V1, V2> function) {
    return new AbstractMap<K, V2>() {
      @Override
      public Set<Map.Entry<K, V2>> entrySet() {
        // Each entrySet() call builds a new copy, so remove and clear on this view (AbstractMap
        // runs both through entrySet()) change only the copy and never fromMap; Guava's view
        // writes removals through to the backing map.
        Map<K, V2> copy = new LinkedHashMap<>();
        for (Map.Entry<K, V1> e : fromMap.entrySet()) {
          copy.put(e.getKey(), function.apply(e.getValue()));
        }
        return copy.entrySet();
      }

      @Override
      public V2 get(Object key) {
        V1 value = fromMap.get(key);
        return value != null || fromMap.containsKey(key) ? function.apply(value) : null;
      }

      @Override
      public boolean containsKey(Object key) {
        return fromMap.containsKey(key);
      }

      @Override
      public int size() {
        return fromMap.size();
      }
    };
  }

  public static <K, V> java.util.NavigableMap<K, V> synchronizedNavigableMap(
      java.util.NavigableMap<K, V> navigableMap) {
    return java.util.Collections.synchronizedNavigableMap(navigableMap);
  }

  public static boolean equalsImpl(Map<?, ?> map, Object object) {
    if (map == object) {
      return true;
    }
    return object instanceof Map && map.entrySet().equals(((Map<?, ?>) object).entrySet());
  }
}

// Stand-in for Guava's Functions: the members this program calls.
package com.google.common.base;

import java.util.Map;

public final class Functions {
  private Functions() {}

  public static <E> Function<Object, E> constant(E value) {
    return new Functions$ConstantFunction<>(value);
  }

  @SuppressWarnings("unchecked")
  public static <E> Function<E, E> identity() {
    return e -> e;
  }

  public static Function<Object, String> toStringFunction() {
    // Guava's toStringFunction throws NullPointerException on null input; String::valueOf here
    // turns null into the text "null".
    return String::valueOf;
  }

  /** Looks keys up in the map; a key the map lacks is refused. */
  public static <K, V> Function<K, V> forMap(Map<K, V> map) {
    return key -> {
      V result = map.get(key);
      if (result == null && !map.containsKey(key)) {
        throw new IllegalArgumentException("Key '" + key + "' not present in map");
      }
      return result;
    };
  }

  public static <K, V> Function<K, V> forMap(Map<K, ? extends V> map, V defaultValue) {
    return key -> {
      V result = map.get(key);
      return result != null || map.containsKey(key) ? result : defaultValue;
    };
  }

  public static <A, B, C> Function<A, C> compose(Function<B, C> g, Function<A, ? extends B> f) {
    return a -> g.apply(f.apply(a));
  }
}

// Stand-in for Guava's package-private CollectCollectors, made public as the program calls it.
package com.google.common.collect;

import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class CollectCollectors {
  private CollectCollectors() {}

  public static final Collector<Object, ?, ImmutableList<Object>> TO_IMMUTABLE_LIST =
      ImmutableList.toImmutableList();

  public static final Collector<Object, ?, ImmutableSet<Object>> TO_IMMUTABLE_SET =
      ImmutableSet.toImmutableSet();

  public static <T, K, V> Collector<T, ?, ImmutableMap<K, V>> toImmutableMap(
      Function<? super T, ? extends K> keyFunction,
      Function<? super T, ? extends V> valueFunction) {
    return Collectors.collectingAndThen(
        Collectors.toMap(keyFunction, valueFunction, (a, b) -> {
          // The message names no entries, unlike Guava's, which shows the clashing key and values.
          throw new IllegalArgumentException("Multiple entries with same key");
        }, java.util.LinkedHashMap::new),
        ImmutableMap::copyOf);
  }
}

// Stand-in for Guava's package-private RegularImmutableMap, made public as the program calls it.
package com.google.common.collect;

import java.util.Collections;
import java.util.Map;

public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
  public static final ImmutableMap<Object, Object> EMPTY =
      new RegularImmutableMap<>(Collections.emptyMap());

  private final Map<K, V> delegate;

  /** Builds the map from size keys and values laid out alternately in alternating. */
  @SuppressWarnings("unchecked")
  public static <K, V> RegularImmutableMap<K, V> create(int size, Object[] alternating) {
    ImmutableMap$Builder<K, V> builder = new ImmutableMap$Builder<>();
    for (int i = 0; i < size; i++) {
      builder.put((K) alternating[2 * i], (V) alternating[2 * i + 1]);
    }
    return (RegularImmutableMap<K, V>) builder.build();
  }

  RegularImmutableMap(Map<K, V> delegate) {
    this.delegate = delegate;
  }

  @Override
  Map<K, V> delegate() {
    return delegate;
  }
}

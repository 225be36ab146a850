// Stand-in for Guava labs' BiStream.Builder under the flattened name the program uses: adds
// key-value pairs, as entries, to a stream builder.
package com.google.common.labs.collect;

import java.util.AbstractMap;

public final class BiStream$Builder {
  private BiStream$Builder() {}

  /** The shrinker's form of add(key, value) on the builder's underlying entry stream builder. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void add$ar$ds$34f172d3_0$ar$objectUnboxing(Object key, Object value,
      j$.util.stream.Stream.Builder builder) {
    builder.add(new AbstractMap.SimpleImmutableEntry<>(key, value));
  }
}

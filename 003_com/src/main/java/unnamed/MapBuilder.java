package unnamed;

import com.google.common.collect.ImmutableMap;

/** Builds an immutable map in the order of its entries (Guava's {@link ImmutableMap.Builder}). */
public class MapBuilder<K, V> {
  private final ImmutableMap.Builder<K, V> builder = ImmutableMap.builder();

  public MapBuilder<K, V> put(K key, V value) {
    builder.put(key, value);
    return this;
  }

  public ImmutableMap<K, V> build() {
    return builder.buildOrThrow();
  }
}

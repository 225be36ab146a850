// Stand-in for the protobuf lite runtime's MapFieldLite: the map of a map field, which a built
// message freezes.
package com.google.protobuf;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps LinkedHashMap equality, while the runtime compares byte[] values by content.
 */
public final class MapFieldLite<K, V> extends LinkedHashMap<K, V> {
  public static final MapFieldLite EMPTY_MAP_FIELD = new MapFieldLite();

  static {
    EMPTY_MAP_FIELD.makeImmutable();
  }

  public boolean isMutable = true;

  public MapFieldLite() {}

  private MapFieldLite(Map<K, V> map) {
    super(map);
  }

  public static <K, V> MapFieldLite<K, V> emptyMapField() {
    return EMPTY_MAP_FIELD;
  }

  public void mergeFrom(MapFieldLite<K, V> other) {
    ensureMutable();
    if (!other.isEmpty()) {
      putAll(other);
    }
  }

  public MapFieldLite<K, V> mutableCopy() {
    return isEmpty() ? new MapFieldLite<>() : new MapFieldLite<>(this);
  }

  public void makeImmutable() {
    isMutable = false;
  }

  public boolean isMutable() {
    return isMutable;
  }

  private void ensureMutable() {
    if (!isMutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public void clear() {
    ensureMutable();
    super.clear();
  }

  @Override
  public V put(K key, V value) {
    ensureMutable();
    Internal.checkNotNull(key);
    Internal.checkNotNull(value);
    return super.put(key, value);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> m) {
    ensureMutable();
    // Skips the runtime's null key and value checks.
    super.putAll(m);
  }

  @Override
  public V remove(Object key) {
    ensureMutable();
    return super.remove(key);
  }
}

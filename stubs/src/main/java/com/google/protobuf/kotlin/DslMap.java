// Stand-in for protobuf-kotlin's DslMap (the Kotlin message builders' read-only view of a map
// field): a map that reads through to the field's entries.
package com.google.protobuf.kotlin;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class DslMap<K, V, P> extends AbstractMap<K, V> {
  private final Map<K, V> delegate;

  public DslMap(Map<K, V> delegate) {
    this.delegate = delegate;
  }

  @Override
  public V get(Object key) {
    return delegate.get(key);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return delegate.entrySet();
  }
}

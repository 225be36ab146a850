// Carrier of the nested names of the ImmutableMap stand-in: ImmutableMap.Builder reaches callers
// by inheritance, so the flattened ImmutableMap$Builder can be a class of its own.
package com.google.common.collect;

import java.util.Map;

public interface ImmutableMapNames {
  /** The nested name callers use: the flattened builder with covariant returns. */
  class Builder<K, V> extends ImmutableMap$Builder<K, V> {
    public Builder() {}

    @Override
    public Builder<K, V> put(K key, V value) {
      super.put(key, value);
      return this;
    }

    @Override
    public Builder<K, V> put(Map.Entry<? extends K, ? extends V> entry) {
      super.put(entry);
      return this;
    }

    @Override
    public Builder<K, V> putAll(Map<? extends K, ? extends V> map) {
      super.putAll(map);
      return this;
    }

    @Override
    public Builder<K, V> putAll(Iterable<? extends Map.Entry<? extends K, ? extends V>> entries) {
      super.putAll(entries);
      return this;
    }
  }
}

// Stand-in for Guava's RemovalNotification: the removed entry and why it went.
package com.google.common.cache;

import java.util.AbstractMap;

public final class RemovalNotification<K, V> extends AbstractMap.SimpleImmutableEntry<K, V> {
  public final RemovalCause cause;

  RemovalNotification(K key, V value, RemovalCause cause) {
    super(key, value);
    this.cause = cause;
  }

  public RemovalCause getCause() {
    return cause;
  }

  public boolean wasEvicted() {
    return cause.wasEvicted();
  }
}

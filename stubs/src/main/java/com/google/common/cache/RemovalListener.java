// Stand-in for Guava's RemovalListener.
package com.google.common.cache;

public interface RemovalListener<K, V> {
  void onRemoval(RemovalNotification<K, V> notification);
}

// Stand-in for Guava's Weigher.
package com.google.common.cache;

public interface Weigher<K, V> {
  int weigh(K key, V value);
}

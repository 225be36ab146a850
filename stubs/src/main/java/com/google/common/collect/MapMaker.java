// Stand-in for Guava's MapMaker: makes concurrent maps (weak keys or values are held strongly
// here; the maps behave the same otherwise).
package com.google.common.collect;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class MapMaker {
  private int initialCapacity = 16;
  private int concurrencyLevel = 4;

  public MapMaker() {}

  public MapMaker initialCapacity(int initialCapacity) {
    this.initialCapacity = initialCapacity;
    return this;
  }

  public MapMaker concurrencyLevel(int concurrencyLevel) {
    if (concurrencyLevel <= 0) {
      throw new IllegalArgumentException();
    }
    this.concurrencyLevel = concurrencyLevel;
    return this;
  }

  public MapMaker weakKeys() {
    return this;
  }

  public MapMaker weakValues() {
    return this;
  }

  public <K, V> ConcurrentMap<K, V> makeMap() {
    return new ConcurrentHashMap<>(initialCapacity, 0.75f, concurrencyLevel);
  }
}

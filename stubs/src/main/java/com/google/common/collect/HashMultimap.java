// Stand-in for Guava's HashMultimap: keys in a hash map, values of a key in a hash set.
package com.google.common.collect;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class HashMultimap<K, V> extends AbstractSetMultimap<K, V> {
  private HashMultimap() {
    super(new HashMap<>());
  }

  public static <K, V> HashMultimap<K, V> create() {
    return new HashMultimap<>();
  }

  /** The expected sizes are only capacity hints; the multimap grows as needed either way. */
  public static <K, V> HashMultimap<K, V> create(int expectedKeys, int expectedValuesPerKey) {
    return new HashMultimap<>();
  }

  @Override
  Set<V> createCollection() {
    return new HashSet<>();
  }
}

// Stand-in for Guava's ArrayListMultimap: keys in a hash map, values of a key in an array list.
package com.google.common.collect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ArrayListMultimap<K, V> extends AbstractListMultimap<K, V> {
  private ArrayListMultimap() {
    super(new HashMap<>());
  }

  public static <K, V> ArrayListMultimap<K, V> create() {
    return new ArrayListMultimap<>();
  }

  public static <K, V> ArrayListMultimap<K, V> create(int expectedKeys, int expectedValuesPerKey) {
    return new ArrayListMultimap<>();
  }

  public static <K, V> ArrayListMultimap<K, V> create(Multimap<? extends K, ? extends V> multimap) {
    ArrayListMultimap<K, V> result = new ArrayListMultimap<>();
    result.putAll(multimap);
    return result;
  }

  @Override
  List<V> createCollection() {
    return new ArrayList<>();
  }
}

// Stand-in for Guava's LinkedListMultimap: keys kept in insertion order, values of a key in a
// list (entries() walks key by key rather than in global insertion order).
package com.google.common.collect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class LinkedListMultimap<K, V> extends AbstractListMultimap<K, V> {
  private LinkedListMultimap() {
    super(new LinkedHashMap<>());
  }

  public static <K, V> LinkedListMultimap<K, V> create() {
    return new LinkedListMultimap<>();
  }

  @Override
  List<V> createCollection() {
    return new ArrayList<>();
  }
}

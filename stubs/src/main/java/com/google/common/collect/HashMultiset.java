// Stand-in for Guava's HashMultiset: counts on a hash map.
package com.google.common.collect;

import java.util.HashMap;

public final class HashMultiset<E> extends AbstractMapBasedMultiset<E> {
  private HashMultiset() {
    super(new HashMap<>());
  }

  public static <E> HashMultiset<E> create() {
    return new HashMultiset<>();
  }
}

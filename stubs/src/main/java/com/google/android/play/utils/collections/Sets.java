// Stand-in for the Play library's set helpers.
package com.google.android.play.utils.collections;

import java.util.HashSet;

public final class Sets {
  private Sets() {}

  public static <E> HashSet<E> newHashSet() {
    return new HashSet<>();
  }

  public static <E> HashSet<E> newHashSet(Iterable<? extends E> elements) {
    HashSet<E> set = new HashSet<>();
    for (E element : elements) {
      set.add(element);
    }
    return set;
  }
}

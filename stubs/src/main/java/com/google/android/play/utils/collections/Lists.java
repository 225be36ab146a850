// Stand-in for the Play library's list helpers.
package com.google.android.play.utils.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;

public final class Lists {
  private Lists() {}

  public static <E> ArrayList<E> newArrayList() {
    return new ArrayList<>();
  }

  public static <E> ArrayList<E> newArrayList(int initialCapacity) {
    return new ArrayList<>(initialCapacity);
  }

  public static <E> ArrayList<E> newArrayList(Collection<? extends E> elements) {
    return new ArrayList<>(elements);
  }

  @SafeVarargs
  public static <E> ArrayList<E> newArrayList(E... elements) {
    ArrayList<E> list = new ArrayList<>(elements.length);
    Collections.addAll(list, elements);
    return list;
  }

  public static <E> LinkedList<E> newLinkedList() {
    return new LinkedList<>();
  }
}

// Stand-in for Guava's package-private RegularImmutableList, made public as the program calls it:
// the ImmutableList on an array.
package com.google.common.collect;

import java.util.Arrays;
import java.util.List;

public final class RegularImmutableList<E> extends ImmutableList<E> {
  public static final ImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0]);

  private final Object[] array;
  public final int size;
  /** The size, under Guava's shrunk name. */
  public final int d;

  RegularImmutableList(Object[] array) {
    this.array = array;
    this.size = array.length;
    this.d = array.length;
  }

  @Override
  @SuppressWarnings("unchecked")
  public E get(int index) {
    return (E) array[index];
  }

  @Override
  public int size() {
    return array.length;
  }

  @Override
  public Object[] toArray() {
    return array.clone();
  }

  @Override
  @SuppressWarnings("unchecked")
  List<E> asJdkList() {
    return (List<E>) Arrays.asList(array);
  }
}

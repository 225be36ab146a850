// Stand-in for Guava's ImmutableList.Builder under the flattened name that part of the program
// imports; ImmutableList.Builder (the nested name) extends it.
package com.google.common.collect;

import java.util.ArrayList;
import java.util.Iterator;

public class ImmutableList$Builder<E> {
  final ArrayList<Object> contents;

  public ImmutableList$Builder() {
    this(4);
  }

  public ImmutableList$Builder(int expectedSize) {
    contents = new ArrayList<>(expectedSize);
  }

  public ImmutableList$Builder<E> add(E element) {
    contents.add(java.util.Objects.requireNonNull(element));
    return this;
  }

  @SafeVarargs
  public final ImmutableList$Builder<E> add(E... elements) {
    for (E e : elements) {
      add(e);
    }
    return this;
  }

  public ImmutableList$Builder<E> addAll(Iterable<? extends E> elements) {
    for (E e : elements) {
      add(e);
    }
    return this;
  }

  public ImmutableList$Builder<E> addAll(Iterator<? extends E> elements) {
    while (elements.hasNext()) {
      add(elements.next());
    }
    return this;
  }

  public ImmutableList<E> build() {
    return ImmutableList.copyOf((java.util.Collection<E>) (java.util.Collection<?>) contents);
  }

  /** The shrinker's name for add, whose result the caller drops. */
  public final void add$ar$ds$4f674a09_0(E element) {
    add(element);
  }

  /** The shrinker's name for addAll, whose result the caller drops. */
  public final void addAll$ar$ds$2104aa48_0(Iterable<? extends E> elements) {
    addAll(elements);
  }
}

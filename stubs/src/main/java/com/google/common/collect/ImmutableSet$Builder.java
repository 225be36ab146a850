// Stand-in for Guava's ImmutableSet.Builder under the flattened name that part of the program
// imports; ImmutableSet.Builder (the nested name) extends it.
package com.google.common.collect;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

public class ImmutableSet$Builder<E> {
  final LinkedHashSet<E> contents = new LinkedHashSet<>();

  public ImmutableSet$Builder() {}

  public ImmutableSet$Builder<E> add(E element) {
    contents.add(Objects.requireNonNull(element));
    return this;
  }

  @SafeVarargs
  public final ImmutableSet$Builder<E> add(E... elements) {
    for (E e : elements) {
      add(e);
    }
    return this;
  }

  public ImmutableSet$Builder<E> addAll(Iterable<? extends E> elements) {
    for (E e : elements) {
      add(e);
    }
    return this;
  }

  public ImmutableSet$Builder<E> addAll(Iterator<? extends E> elements) {
    while (elements.hasNext()) {
      add(elements.next());
    }
    return this;
  }

  public ImmutableSet<E> build() {
    return ImmutableSet.copyOf(contents);
  }

  /** The shrinker's name for add, whose result the caller drops. */
  public final void add$ar$ds$9466a68b_0(E element) {
    add(element);
  }

  /** The shrinker's name for addAll, whose result the caller drops. */
  public final void addAll$ar$ds$9575dc1a_0(Iterable<? extends E> elements) {
    addAll(elements);
  }
}

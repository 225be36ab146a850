// Stand-in for Guava's ImmutableSet: a read-only, null-free set that keeps insertion order.
package com.google.common.collect;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collector;

public abstract class ImmutableSet<E> extends ImmutableSetFlatNames<E>
    implements Set<E>, ImmutableSetNames {
  ImmutableSet() {}

  @SuppressWarnings("unchecked")
  public static <E> ImmutableSet<E> of() {
    return (ImmutableSet<E>) RegularImmutableSet.EMPTY;
  }

  public static <E> ImmutableSet<E> of(E element) {
    return new SingletonImmutableSet<>(element);
  }

  @SafeVarargs
  public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
    LinkedHashSet<E> set = new LinkedHashSet<>(Arrays.asList(e1, e2, e3, e4, e5, e6));
    set.addAll(Arrays.asList(others));
    return copyOf(set);
  }

  public static <E> ImmutableSet<E> of(E e1, E e2) {
    return copyOf(Arrays.asList(e1, e2));
  }

  public static <E> ImmutableSet<E> of(E e1, E e2, E e3) {
    return copyOf(Arrays.asList(e1, e2, e3));
  }

  public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4) {
    return copyOf(Arrays.asList(e1, e2, e3, e4));
  }

  public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4, E e5) {
    return copyOf(Arrays.asList(e1, e2, e3, e4, e5));
  }

  @SuppressWarnings("unchecked")
  public static <E> ImmutableSet<E> copyOf(Iterable<? extends E> elements) {
    // Any ImmutableSet comes back unchanged here, including an ImmutableSortedSet, which keeps its
    // comparator and sorted type; Guava's copyOf turns a sorted input into a plain ImmutableSet in
    // the same iteration order.
    if (elements instanceof ImmutableSet) {
      return (ImmutableSet<E>) elements;
    }
    LinkedHashSet<E> set = new LinkedHashSet<>();
    for (E e : elements) {
      set.add(Objects.requireNonNull(e));
    }
    return set.isEmpty() ? of() : new RegularImmutableSet<>(set);
  }

  public static <E> ImmutableSet<E> copyOf(Collection<? extends E> elements) {
    return copyOf((Iterable<? extends E>) elements);
  }

  public static <E> ImmutableSet<E> copyOf(Iterator<? extends E> elements) {
    LinkedHashSet<E> set = new LinkedHashSet<>();
    elements.forEachRemaining(set::add);
    return copyOf(set);
  }

  public static <E> ImmutableSet<E> copyOf(E[] elements) {
    return copyOf(Arrays.asList(elements));
  }

  public static <E> Collector<E, ?, ImmutableSet<E>> toImmutableSet() {
    return Collector.<E, LinkedHashSet<E>, ImmutableSet<E>>of(
        LinkedHashSet::new, LinkedHashSet::add, (a, b) -> { a.addAll(b); return a; },
        ImmutableSet::copyOf);
  }

  public static <E extends Enum<E>> ImmutableSet<E> immutableEnumSet(Iterable<E> elements) {
    Iterator<E> it = elements.iterator();
    if (!it.hasNext()) {
      return of();
    }
    EnumSet<E> set = EnumSet.of(it.next());
    it.forEachRemaining(set::add);
    return new RegularImmutableSet<>(set);
  }

  public static <E> Builder<E> builder() {
    return new Builder<>();
  }

  /**
   * The expected size is ignored here, so a negative value does not throw; Guava treats it as a
   * capacity hint and rejects a negative one with IllegalArgumentException.
   */
  public static <E> Builder<E> builderWithExpectedSize(int expectedSize) {
    return new Builder<>();
  }

  abstract Set<E> delegate();

  @Override
  public UnmodifiableIterator<E> iterator() {
    return UnmodifiableIterator.of(delegate().iterator());
  }

  @Override
  public int size() {
    return delegate().size();
  }

  @Override
  public boolean contains(Object o) {
    return o != null && delegate().contains(o);
  }

  @Override
  public boolean equals(Object object) {
    return object == this || delegate().equals(object);
  }

  @Override
  public int hashCode() {
    return delegate().hashCode();
  }

}

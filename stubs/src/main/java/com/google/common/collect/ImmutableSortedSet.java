// Stand-in for Guava's ImmutableSortedSet: a read-only set kept in the order of a comparator.
package com.google.common.collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public final class ImmutableSortedSet<E> extends ImmutableSet<E> implements SortedSet<E> {
  private final NavigableSet<E> delegate;

  private ImmutableSortedSet(NavigableSet<E> delegate) {
    this.delegate = Collections.unmodifiableNavigableSet(delegate);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <E> ImmutableSortedSet<E> of() {
    return new ImmutableSortedSet<>(new TreeSet<>((Comparator) Comparator.naturalOrder()));
  }

  /**
   * Only the Iterable form is declared here, so ImmutableSortedSet.copyOf with a Collection
   * resolves to the inherited ImmutableSet.copyOf(Collection). That keeps insertion order and
   * returns a plain ImmutableSet, where Guava sorts by natural order.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <E> ImmutableSortedSet<E> copyOf(Iterable<? extends E> elements) {
    return copyOf((Comparator) Comparator.naturalOrder(), elements);
  }

  /**
   * Only of() and this six-or-more form are declared here, so ImmutableSortedSet.of with one to
   * five elements resolves to the inherited ImmutableSet.of. That keeps insertion order, unlike
   * Guava, which sorts.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @SafeVarargs
  public static <E> ImmutableSortedSet<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
    TreeSet<E> set = new TreeSet<>((Comparator) Comparator.naturalOrder());
    set.addAll(Arrays.asList(e1, e2, e3, e4, e5, e6));
    set.addAll(Arrays.asList(others));
    return copyOf((Comparator) Comparator.naturalOrder(), set);
  }

  public static <E> ImmutableSortedSet<E> copyOf(
      Comparator<? super E> comparator, Iterable<? extends E> elements) {
    TreeSet<E> set = new TreeSet<>(comparator);
    for (E e : elements) {
      set.add(java.util.Objects.requireNonNull(e));
    }
    return new ImmutableSortedSet<>(set);
  }

  public static <E> Builder<E> orderedBy(Comparator<E> comparator) {
    return new Builder<>(comparator);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <E extends Comparable<?>> Builder<E> naturalOrder() {
    return new Builder<>((Comparator) Comparator.naturalOrder());
  }

  @Override
  Set<E> delegate() {
    return delegate;
  }

  @Override
  public Comparator<? super E> comparator() {
    return delegate.comparator();
  }

  @Override
  public ImmutableSortedSet<E> subSet(E fromElement, E toElement) {
    return new ImmutableSortedSet<>(delegate.subSet(fromElement, true, toElement, false));
  }

  @Override
  public ImmutableSortedSet<E> headSet(E toElement) {
    return new ImmutableSortedSet<>(delegate.headSet(toElement, false));
  }

  @Override
  public ImmutableSortedSet<E> tailSet(E fromElement) {
    return new ImmutableSortedSet<>(delegate.tailSet(fromElement, true));
  }

  @Override
  public E first() {
    return delegate.first();
  }

  @Override
  public E last() {
    return delegate.last();
  }

  @Override
  public java.util.Spliterator<E> spliterator() {
    return delegate.spliterator();
  }

  public UnmodifiableIterator<E> descendingIterator() {
    return UnmodifiableIterator.of(delegate.descendingIterator());
  }

  /** Builder of ImmutableSortedSet. */
  public static final class Builder<E> extends ImmutableSet.Builder<E> {
    private final Comparator<? super E> comparator;

    public Builder(Comparator<? super E> comparator) {
      this.comparator = comparator;
    }

    @Override
    public Builder<E> add(E element) {
      super.add(element);
      return this;
    }

    @Override
    public Builder<E> addAll(Iterable<? extends E> elements) {
      super.addAll(elements);
      return this;
    }

    @Override
    public Builder<E> addAll(Iterator<? extends E> elements) {
      super.addAll(elements);
      return this;
    }

    @Override
    public ImmutableSortedSet<E> build() {
      return copyOf(comparator, contents);
    }
  }
}

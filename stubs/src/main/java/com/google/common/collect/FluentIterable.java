// Stand-in for Guava's FluentIterable: the members this program calls, over Iterables.
package com.google.common.collect;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class FluentIterable<E> implements Iterable<E> {
  private final Iterable<E> delegate;

  protected FluentIterable() {
    this.delegate = null;
  }

  /** A fluent view of delegate (getDelegate gives it back). */
  FluentIterable(Iterable<E> delegate) {
    this.delegate = delegate;
  }

  /** The iterable this one is a view of, or this one. */
  public final Iterable<E> getDelegate() {
    return delegate != null ? delegate : this;
  }

  public static <E> FluentIterable<E> from(Iterable<E> iterable) {
    if (iterable instanceof FluentIterable) {
      return (FluentIterable<E>) iterable;
    }
    return new FluentIterable$1<>(iterable, iterable);
  }

  @SafeVarargs
  public static <E> FluentIterable<E> of(E... elements) {
    return from(Arrays.asList(elements));
  }

  @SuppressWarnings("unchecked")
  public static <T> FluentIterable<T> concat(Iterable<? extends Iterable<? extends T>> inputs) {
    return new FluentIterable<T>() {
      @Override
      public Iterator<T> iterator() {
        return Iterators.concat(Iterators.transform(inputs.iterator(), Iterable::iterator));
      }
    };
  }

  @SafeVarargs
  public static <T> FluentIterable<T> concat(Iterable<? extends T>... inputs) {
    return concat(Arrays.asList(inputs));
  }

  public static <T> FluentIterable<T> concat(Iterable<? extends T> a, Iterable<? extends T> b) {
    return concat(Arrays.<Iterable<? extends T>>asList(a, b));
  }

  public final FluentIterable<E> filter(Predicate<? super E> predicate) {
    return from(Iterables.filter(this, predicate));
  }

  public final <T> FluentIterable<T> filter(Class<T> type) {
    return from(Iterables.filter(this, type));
  }

  public final <T> FluentIterable<T> transform(Function<? super E, T> function) {
    return from(Iterables.transform(this, function));
  }

  public <T> FluentIterable<T> transformAndConcat(
      Function<? super E, ? extends Iterable<? extends T>> function) {
    return concat(transform(function));
  }

  public final FluentIterable<E> limit(int maxSize) {
    return from(Iterables.limit(this, maxSize));
  }

  public final boolean anyMatch(Predicate<? super E> predicate) {
    return Iterables.any(this, predicate);
  }

  public final boolean allMatch(Predicate<? super E> predicate) {
    return Iterables.all(this, predicate);
  }

  public final Optional<E> firstMatch(Predicate<? super E> predicate) {
    return Iterables.tryFind(this, predicate);
  }

  public final Optional<E> first() {
    Iterator<E> it = iterator();
    return it.hasNext() ? Optional.of(it.next()) : Optional.absent();
  }

  public final boolean isEmpty() {
    return !iterator().hasNext();
  }

  public final int size() {
    return Iterables.size(this);
  }

  public final boolean contains(Object target) {
    for (E e : this) {
      if (java.util.Objects.equals(e, target)) {
        return true;
      }
    }
    return false;
  }

  public final ImmutableList<E> toList() {
    return ImmutableList.copyOf(this);
  }

  public final ImmutableSet<E> toSet() {
    return ImmutableSet.copyOf(this);
  }

  public final ImmutableList<E> toSortedList(Comparator<? super E> comparator) {
    return ImmutableList.sortedCopyOf(comparator, this);
  }

  /**
   * A repeated element throws IllegalArgumentException here through buildOrThrow, whereas Guava's
   * toMap accepts repeated elements and keeps one value for each key.
   */
  public final <V> ImmutableMap<E, V> toMap(Function<? super E, V> valueFunction) {
    ImmutableMap.Builder<E, V> builder = ImmutableMap.builder();
    for (E e : this) {
      builder.put(e, valueFunction.apply(e));
    }
    return builder.buildOrThrow();
  }

  public final <K> ImmutableMap<K, E> uniqueIndex(Function<? super E, K> keyFunction) {
    ImmutableMap.Builder<K, E> builder = ImmutableMap.builder();
    for (E e : this) {
      builder.put(keyFunction.apply(e), e);
    }
    return builder.buildOrThrow();
  }

  /**
   * Only a List is accepted, whereas Guava's copyInto takes any collection of a supertype of E and
   * returns it with the type it was given.
   */
  public final List<E> copyInto(List<E> collection) {
    forEach(collection::add);
    return collection;
  }

  @Override
  public String toString() {
    return Iterables.toString(this);
  }
}

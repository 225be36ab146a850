// Stand-in for Guava's ImmutableCollection: a read-only collection; every mutator throws.
package com.google.common.collect;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.function.Predicate;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> {
  ImmutableCollection() {}

  @Override
  public abstract UnmodifiableIterator<E> iterator();

  public ImmutableList<E> asList() {
    return ImmutableList.copyOf(this);
  }

  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection<? extends E> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection<?> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeIf(Predicate<? super E> filter) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection<?> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  /** The shrinker's name for iterator. */
  public final UnmodifiableIterator<E> iterator_2() {
    return iterator();
  }
}

// Stand-in for Guava's ImmutableList: a read-only, null-free list on an array. The nested
// Builder name reaches callers through ImmutableListNames, so that the flattened name
// ImmutableList$Builder, which other callers import, can stand as a class of its own.
package com.google.common.collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;
import java.util.stream.Collector;

public abstract class ImmutableList<E> extends ImmutableListFlatNames<E>
    implements List<E>, RandomAccess, ImmutableListNames {
  /** A constant the shrinker left where a no-op class reference stood. */
  public static final int ImmutableList$ar$NoOp = 0;

  ImmutableList() {}

  @SuppressWarnings("unchecked")
  public static <E> ImmutableList<E> of() {
    return (ImmutableList<E>) RegularImmutableList.EMPTY;
  }

  @SafeVarargs
  public static <E> ImmutableList<E> of(E... elements) {
    return construct(elements.clone());
  }

  public static <E> ImmutableList<E> of(E e1) {
    return construct(e1);
  }

  public static <E> ImmutableList<E> of(E e1, E e2) {
    return construct(e1, e2);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3) {
    return construct(e1, e2, e3);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4) {
    return construct(e1, e2, e3, e4);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5) {
    return construct(e1, e2, e3, e4, e5);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5, E e6) {
    return construct(e1, e2, e3, e4, e5, e6);
  }

  public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9) {
    return construct(e1, e2, e3, e4, e5, e6, e7, e8, e9);
  }

  @SuppressWarnings("unchecked")
  public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
    if (elements instanceof ImmutableList) {
      return (ImmutableList<E>) elements;
    }
    if (elements instanceof Collection) {
      return construct(((Collection<?>) elements).toArray());
    }
    return copyOf(elements.iterator());
  }

  public static <E> ImmutableList<E> copyOf(Collection<? extends E> elements) {
    return copyOf((Iterable<? extends E>) elements);
  }

  public static <E> ImmutableList<E> copyOf(Iterator<? extends E> elements) {
    ArrayList<Object> list = new ArrayList<>();
    elements.forEachRemaining(list::add);
    return construct(list.toArray());
  }

  public static <E> ImmutableList<E> copyOf(E[] elements) {
    return construct(elements.clone());
  }

  /** The shrinker's name for copyOf(Collection). */
  public static <E> ImmutableList<E> n(Collection<? extends E> elements) {
    return copyOf(elements);
  }

  @SuppressWarnings("unchecked")
  public static <E extends Comparable<? super E>> ImmutableList<E> sortedCopyOf(
      Iterable<? extends E> elements) {
    Object[] array = Iterables.toArray(elements);
    Arrays.sort(array);
    return construct(array);
  }

  @SuppressWarnings("unchecked")
  public static <E> ImmutableList<E> sortedCopyOf(
      Comparator<? super E> comparator, Iterable<? extends E> elements) {
    Object[] array = Iterables.toArray(elements);
    Arrays.sort(array, (Comparator<Object>) comparator);
    return construct(array);
  }

  /**
   * A null element is rejected only when the collector finishes, in copyOf, whereas Guava's
   * collector throws as each null is accumulated.
   */
  public static <E> Collector<E, ?, ImmutableList<E>> toImmutableList() {
    return Collector.<E, ArrayList<E>, ImmutableList<E>>of(
        ArrayList::new, ArrayList::add, (a, b) -> { a.addAll(b); return a; }, ImmutableList::copyOf);
  }

  public static <E> Builder<E> builder() {
    return new Builder<>();
  }

  public static <E> Builder<E> builderWithExpectedSize(int expectedSize) {
    return new Builder<>(expectedSize);
  }

  private static <E> ImmutableList<E> construct(Object... elements) {
    for (int i = 0; i < elements.length; i++) {
      if (elements[i] == null) {
        throw new NullPointerException("at index " + i);
      }
    }
    return elements.length == 0 ? of() : new RegularImmutableList<>(elements);
  }

  @Override
  public UnmodifiableIterator<E> iterator() {
    return UnmodifiableIterator.of(listIterator());
  }

  @Override
  public UnmodifiableListIterator<E> listIterator() {
    return listIterator(0);
  }

  @Override
  public UnmodifiableListIterator<E> listIterator(int index) {
    ListIterator<E> it = Collections.unmodifiableList(this.asJdkList()).listIterator(index);
    return new UnmodifiableListIterator<E>() {
      @Override
      public boolean hasNext() {
        return it.hasNext();
      }

      @Override
      public E next() {
        return it.next();
      }

      @Override
      public boolean hasPrevious() {
        return it.hasPrevious();
      }

      @Override
      public E previous() {
        return it.previous();
      }

      @Override
      public int nextIndex() {
        return it.nextIndex();
      }

      @Override
      public int previousIndex() {
        return it.previousIndex();
      }
    };
  }

  @Override
  public int indexOf(Object o) {
    if (o != null) {
      for (int i = 0, n = size(); i < n; i++) {
        if (o.equals(get(i))) {
          return i;
        }
      }
    }
    return -1;
  }

  @Override
  public int lastIndexOf(Object o) {
    if (o != null) {
      for (int i = size() - 1; i >= 0; i--) {
        if (o.equals(get(i))) {
          return i;
        }
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) >= 0;
  }

  @Override
  public ImmutableList<E> subList(int fromIndex, int toIndex) {
    return construct(asJdkList().subList(fromIndex, toIndex).toArray());
  }

  public ImmutableList<E> reverse() {
    List<E> list = new ArrayList<>(this);
    Collections.reverse(list);
    return construct(list.toArray());
  }

  @Override
  public final ImmutableList<E> asList() {
    return this;
  }

  @Override
  public final boolean addAll(int index, Collection<? extends E> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final E set(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void add(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final E remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void replaceAll(UnaryOperator<E> operator) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void sort(Comparator<? super E> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof List)) {
      return false;
    }
    List<?> other = (List<?>) object;
    if (other.size() != size()) {
      return false;
    }
    Iterator<?> it = other.iterator();
    for (E e : this) {
      if (!e.equals(it.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    for (E e : this) {
      hash = 31 * hash + e.hashCode();
    }
    return hash;
  }

  abstract List<E> asJdkList();
}

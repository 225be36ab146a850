// Stand-in for Guava's Iterators: the members this program calls, on java.util.
package com.google.common.collect;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class Iterators {
  private Iterators() {}

  public static <T> UnmodifiableIterator<T> singletonIterator(T value) {
    return new UnmodifiableIterator<T>() {
      boolean done;

      @Override
      public boolean hasNext() {
        return !done;
      }

      @Override
      public T next() {
        if (done) {
          throw new NoSuchElementException();
        }
        done = true;
        return value;
      }
    };
  }

  @SafeVarargs
  public static <T> UnmodifiableIterator<T> forArray(T... array) {
    return UnmodifiableIterator.of(java.util.Arrays.asList(array).iterator());
  }

  public static <T> UnmodifiableIterator<T> filter(
      Iterator<T> unfiltered, Predicate<? super T> retainIfTrue) {
    return new UnmodifiableIterator<T>() {
      T next;
      boolean ready;

      @Override
      public boolean hasNext() {
        while (!ready && unfiltered.hasNext()) {
          T t = unfiltered.next();
          if (retainIfTrue.apply(t)) {
            next = t;
            ready = true;
          }
        }
        return ready;
      }

      @Override
      public T next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        ready = false;
        return next;
      }
    };
  }

  public static <F, T> Iterator<T> transform(
      Iterator<F> fromIterator, Function<? super F, ? extends T> function) {
    return new Iterator<T>() {
      @Override
      public boolean hasNext() {
        return fromIterator.hasNext();
      }

      @Override
      public T next() {
        return function.apply(fromIterator.next());
      }

      @Override
      public void remove() {
        fromIterator.remove();
      }
    };
  }

  /**
   * A negative position returns the first element here, and a position past the end throws
   * NoSuchElementException; Guava's Iterators.get rejects a negative position and throws
   * IndexOutOfBoundsException when too few elements remain.
   */
  public static <T> T get(Iterator<T> iterator, int position) {
    for (int i = 0; i < position; i++) {
      iterator.next();
    }
    return iterator.next();
  }

  public static <T> T getNext(Iterator<? extends T> iterator, T defaultValue) {
    return iterator.hasNext() ? iterator.next() : defaultValue;
  }

  public static <T> T getLast(Iterator<T> iterator) {
    T last = iterator.next();
    while (iterator.hasNext()) {
      last = iterator.next();
    }
    return last;
  }

  public static <T> int indexOf(Iterator<T> iterator, Predicate<? super T> predicate) {
    for (int i = 0; iterator.hasNext(); i++) {
      if (predicate.apply(iterator.next())) {
        return i;
      }
    }
    return -1;
  }

  public static <T> T find(Iterator<T> iterator, Predicate<? super T> predicate, T defaultValue) {
    while (iterator.hasNext()) {
      T t = iterator.next();
      if (predicate.apply(t)) {
        return t;
      }
    }
    return defaultValue;
  }

  public static int size(Iterator<?> iterator) {
    int n = 0;
    for (; iterator.hasNext(); iterator.next()) {
      n++;
    }
    return n;
  }

  public static boolean elementsEqual(Iterator<?> a, Iterator<?> b) {
    while (a.hasNext()) {
      if (!b.hasNext() || !Objects.equals(a.next(), b.next())) {
        return false;
      }
    }
    return !b.hasNext();
  }

  public static <T> Iterator<T> concat(Iterator<? extends Iterator<? extends T>> inputs) {
    // This iterator keeps the default remove(), which throws UnsupportedOperationException;
    // Guava's concat supports remove() whenever the input iterator that gave the last element
    // does.
    return new Iterator<T>() {
      Iterator<? extends T> current = java.util.Collections.emptyIterator();

      @Override
      public boolean hasNext() {
        while (!current.hasNext() && inputs.hasNext()) {
          current = inputs.next();
        }
        return current.hasNext();
      }

      @Override
      public T next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        return current.next();
      }
    };
  }

  @SuppressWarnings("unchecked")
  public static <T> PeekingIterator<T> peekingIterator(Iterator<? extends T> iterator) {
    if (iterator instanceof PeekingIterator) {
      return (PeekingIterator<T>) iterator;
    }
    return new PeekingIterator<T>() {
      boolean peeked;
      T peekedElement;

      @Override
      public boolean hasNext() {
        return peeked || iterator.hasNext();
      }

      @Override
      public T peek() {
        if (!peeked) {
          peekedElement = iterator.next();
          peeked = true;
        }
        return peekedElement;
      }

      @Override
      public T next() {
        if (!peeked) {
          return iterator.next();
        }
        T result = peekedElement;
        peeked = false;
        peekedElement = null;
        return result;
      }

      @Override
      public void remove() {
        if (peeked) {
          throw new IllegalStateException("Can't remove after you've peeked at next");
        }
        iterator.remove();
      }
    };
  }

  /** find with a null default, as the shrinker left it. */
  public static <T> T find$ar$ds$f037f13a_0(Iterator<T> iterator, Predicate<? super T> predicate) {
    return find(iterator, predicate, null);
  }

  /** Iterates over the first length elements of an array. */
  public static final class ArrayItr<T> extends UnmodifiableIterator<T> {
    /**
     * Only forward iteration is offered here; Guava's ArrayItr is a list iterator that also
     * supports previous() and index queries.
     */
    public static final ArrayItr<Object> EMPTY = new ArrayItr<>(new Object[0], 0);

    private final T[] array;
    private final int length;
    private int index;

    public ArrayItr(T[] array, int length) {
      this.array = array;
      this.length = length;
    }

    @Override
    public boolean hasNext() {
      return index < length;
    }

    @Override
    public T next() {
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      return array[index++];
    }
  }
}

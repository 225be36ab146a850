// Stand-in for Guava's Iterables: the members this program calls, on java.util.
package com.google.common.collect;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class Iterables {
  private Iterables() {}

  public static int size(Iterable<?> iterable) {
    if (iterable instanceof Collection) {
      return ((Collection<?>) iterable).size();
    }
    int n = 0;
    for (Object unused : iterable) {
      n++;
    }
    return n;
  }

  public static boolean isEmpty(Iterable<?> iterable) {
    if (iterable instanceof Collection) {
      return ((Collection<?>) iterable).isEmpty();
    }
    return !iterable.iterator().hasNext();
  }

  public static Object[] toArray(Iterable<?> iterable) {
    if (iterable instanceof Collection) {
      return ((Collection<?>) iterable).toArray();
    }
    List<Object> list = new ArrayList<>();
    iterable.forEach(list::add);
    return list.toArray();
  }

  @SuppressWarnings("unchecked")
  public static <T> T[] toArray(Iterable<? extends T> iterable, Class<T> type) {
    Object[] array = toArray(iterable);
    T[] result = (T[]) java.lang.reflect.Array.newInstance(type, array.length);
    System.arraycopy(array, 0, result, 0, array.length);
    return result;
  }

  public static <T> boolean addAll(Collection<T> addTo, Iterable<? extends T> elementsToAdd) {
    boolean changed = false;
    for (T t : elementsToAdd) {
      changed |= addTo.add(t);
    }
    return changed;
  }

  public static <T> T get(Iterable<T> iterable, int position) {
    if (iterable instanceof List) {
      return ((List<T>) iterable).get(position);
    }
    return Iterators.get(iterable.iterator(), position);
  }

  public static <T> T get(Iterable<? extends T> iterable, int position, T defaultValue) {
    Iterator<? extends T> it = iterable.iterator();
    // A negative position never equals i, so it yields defaultValue here; Guava's get rejects a
    // negative position with IndexOutOfBoundsException.
    for (int i = 0; it.hasNext(); i++) {
      T t = it.next();
      if (i == position) {
        return t;
      }
    }
    return defaultValue;
  }

  public static <T> T getFirst(Iterable<? extends T> iterable, T defaultValue) {
    Iterator<? extends T> it = iterable.iterator();
    return it.hasNext() ? it.next() : defaultValue;
  }

  public static <T> T getOnlyElement(Iterable<T> iterable) {
    Iterator<T> it = iterable.iterator();
    T first = it.next();
    if (it.hasNext()) {
      throw new IllegalArgumentException("expected one element but was more: " + iterable);
    }
    return first;
  }

  public static <T> T getOnlyElement(Iterable<? extends T> iterable, T defaultValue) {
    Iterator<? extends T> it = iterable.iterator();
    if (!it.hasNext()) {
      return defaultValue;
    }
    T first = it.next();
    if (it.hasNext()) {
      throw new IllegalArgumentException("expected one element but was more: " + iterable);
    }
    return first;
  }

  public static <T> T getLast(Iterable<T> iterable) {
    if (iterable instanceof List) {
      List<T> list = (List<T>) iterable;
      if (list.isEmpty()) {
        throw new NoSuchElementException();
      }
      return list.get(list.size() - 1);
    }
    Iterator<T> it = iterable.iterator();
    T last = it.next();
    while (it.hasNext()) {
      last = it.next();
    }
    return last;
  }

  public static <T> T getLast(Iterable<? extends T> iterable, T defaultValue) {
    T last = defaultValue;
    for (T t : iterable) {
      last = t;
    }
    return last;
  }

  /**
   * The result is a bare lambda Iterable, so its toString is Object's default, not the element
   * list that Guava's FluentIterable result prints.
   */
  public static <T> Iterable<T> filter(Iterable<T> unfiltered, Predicate<? super T> retainIfTrue) {
    return () -> Iterators.filter(unfiltered.iterator(), retainIfTrue);
  }

  @SuppressWarnings("unchecked")
  public static <T> Iterable<T> filter(Iterable<?> unfiltered, Class<T> desiredType) {
    return (Iterable<T>) filter(unfiltered, (Predicate<Object>) desiredType::isInstance);
  }

  /**
   * As with filter, this lambda result prints Object's default toString rather than Guava's
   * element list.
   */
  public static <F, T> Iterable<T> transform(
      Iterable<F> fromIterable, Function<? super F, ? extends T> function) {
    return () -> Iterators.transform(fromIterable.iterator(), function);
  }

  public static <T> boolean any(Iterable<T> iterable, Predicate<? super T> predicate) {
    for (T t : iterable) {
      if (predicate.apply(t)) {
        return true;
      }
    }
    return false;
  }

  public static <T> boolean all(Iterable<T> iterable, Predicate<? super T> predicate) {
    for (T t : iterable) {
      if (!predicate.apply(t)) {
        return false;
      }
    }
    return true;
  }

  public static <T> T find(Iterable<T> iterable, Predicate<? super T> predicate) {
    for (T t : iterable) {
      if (predicate.apply(t)) {
        return t;
      }
    }
    throw new NoSuchElementException();
  }

  public static <T> T find(Iterable<? extends T> iterable, Predicate<? super T> predicate,
      T defaultValue) {
    for (T t : iterable) {
      if (predicate.apply(t)) {
        return t;
      }
    }
    return defaultValue;
  }

  public static <T> Optional<T> tryFind(Iterable<T> iterable, Predicate<? super T> predicate) {
    for (T t : iterable) {
      if (predicate.apply(t)) {
        return Optional.of(t);
      }
    }
    return Optional.absent();
  }

  public static <T> int indexOf(Iterable<T> iterable, Predicate<? super T> predicate) {
    int i = 0;
    for (T t : iterable) {
      if (predicate.apply(t)) {
        return i;
      }
      i++;
    }
    return -1;
  }

  /** The shrinker's name for removeIf, whose result the caller drops. */
  public static <T> void removeIf$ar$ds(Iterable<T> removeFrom, Predicate<? super T> predicate) {
    removeIf(removeFrom, predicate);
  }

  public static <T> boolean removeIf(Iterable<T> removeFrom, Predicate<? super T> predicate) {
    boolean changed = false;
    for (Iterator<T> it = removeFrom.iterator(); it.hasNext(); ) {
      if (predicate.apply(it.next())) {
        it.remove();
        changed = true;
      }
    }
    return changed;
  }

  /**
   * A negative limitSize gives an empty iterable here, where Guava throws
   * IllegalArgumentException. The iterator also leaves remove to Iterator's default, which throws
   * UnsupportedOperationException, while Guava's forwards remove to the source iterator.
   */
  public static <T> Iterable<T> limit(Iterable<T> iterable, int limitSize) {
    return () -> {
      Iterator<T> it = iterable.iterator();
      return new Iterator<T>() {
        int left = limitSize;

        @Override
        public boolean hasNext() {
          return left > 0 && it.hasNext();
        }

        @Override
        public T next() {
          if (!hasNext()) {
            throw new NoSuchElementException();
          }
          left--;
          return it.next();
        }
      };
    };
  }

  public static <T> Iterable<T> concat(Iterable<? extends Iterable<? extends T>> inputs) {
    return FluentIterable.concat(inputs);
  }

  @SafeVarargs
  public static <T> Iterable<T> concat(Iterable<? extends T>... inputs) {
    return FluentIterable.concat(inputs);
  }

  public static boolean elementsEqual(Iterable<?> iterable1, Iterable<?> iterable2) {
    return Iterators.elementsEqual(iterable1.iterator(), iterable2.iterator());
  }

  public static String toString(Iterable<?> iterable) {
    return Lists.newArrayList(iterable).toString();
  }

  /** getLast with a null default, as the shrinker left it. */
  public static <T> T getLast$ar$ds(Iterable<? extends T> iterable) {
    return getLast(iterable, null);
  }

  /** find with a null default, as the shrinker left it. */
  public static <T> T find$ar$ds(Iterable<? extends T> iterable, Predicate<? super T> predicate) {
    return find(iterable, predicate, null);
  }

  /** find with a null default, as the shrinker left it. */
  public static <T> T find$ar$ds$72466d31_0(
      Iterable<? extends T> iterable, Predicate<? super T> predicate) {
    return find(iterable, predicate, null);
  }
}

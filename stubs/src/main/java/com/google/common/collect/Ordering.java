// Stand-in for Guava's Ordering: a Comparator with the members this program calls.
package com.google.common.collect;

import com.google.common.base.Function;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class Ordering<T> implements Comparator<T> {
  protected Ordering() {}

  @SuppressWarnings("unchecked")
  public static <C extends Comparable> Ordering<C> natural() {
    return (Ordering<C>) NaturalOrdering.INSTANCE;
  }

  public static <T> Ordering<T> from(Comparator<T> comparator) {
    if (comparator instanceof Ordering) {
      return (Ordering<T>) comparator;
    }
    return new Ordering<T>() {
      @Override
      public int compare(T a, T b) {
        return comparator.compare(a, b);
      }
    };
  }

  /** Orders by position in valuesInOrder; a value not listed there cannot be compared. */
  public static <T> Ordering<T> explicit(List<T> valuesInOrder) {
    Map<T, Integer> ranks = new HashMap<>();
    for (T t : valuesInOrder) {
      if (ranks.put(t, ranks.size()) != null) {
        throw new IllegalArgumentException("Duplicate value: " + t);
      }
    }
    return new Ordering<T>() {
      @Override
      public int compare(T a, T b) {
        return Integer.compare(rank(a), rank(b));
      }

      private int rank(T value) {
        Integer rank = ranks.get(value);
        if (rank == null) {
          throw new ClassCastException("Cannot compare value: " + value);
        }
        return rank;
      }
    };
  }

  @SafeVarargs
  public static <T> Ordering<T> explicit(T leastValue, T... remainingValuesInOrder) {
    List<T> list = new ArrayList<>();
    list.add(leastValue);
    list.addAll(Arrays.asList(remainingValuesInOrder));
    return explicit(list);
  }

  /** An order that is fixed for the life of the program but means nothing: by identity hash. */
  public static Ordering<Object> arbitrary() {
    return new Ordering<Object>() {
      @Override
      public int compare(Object a, Object b) {
        if (a == b) {
          return 0;
        }
        // Two distinct objects whose identity hashes and hashCodes both tie compare as 0 here.
        // Guava gives such objects unique ids so that distinct objects never compare equal, and it
        // orders null first, where a tie involving null here calls hashCode() on it.
        int c = Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
        return c != 0 ? c : Integer.compare(a.hashCode(), b.hashCode());
      }
    };
  }

  public static <T> Ordering<T> compound(Iterable<? extends Comparator<? super T>> comparators) {
    return new Ordering<T>() {
      @Override
      public int compare(T a, T b) {
        // The iterable is read again on every compare, so later changes to it change this
        // ordering; Guava copies the comparators when the ordering is created.
        for (Comparator<? super T> c : comparators) {
          int result = c.compare(a, b);
          if (result != 0) {
            return result;
          }
        }
        return 0;
      }
    };
  }

  public <U extends T> Ordering<U> compound(Comparator<? super U> secondary) {
    Ordering<T> primary = this;
    return new Ordering<U>() {
      @Override
      public int compare(U a, U b) {
        int result = primary.compare(a, b);
        return result != 0 ? result : secondary.compare(a, b);
      }
    };
  }

  public <S extends T> Ordering<S> reverse() {
    Ordering<T> forward = this;
    return new Ordering<S>() {
      @Override
      public int compare(S a, S b) {
        return forward.compare(b, a);
      }
    };
  }

  public <S extends T> Ordering<S> nullsFirst() {
    return from(Comparator.<S>nullsFirst(this));
  }

  public <S extends T> Ordering<S> nullsLast() {
    return from(Comparator.<S>nullsLast(this));
  }

  public <F> Ordering<F> onResultOf(Function<F, ? extends T> function) {
    Ordering<T> ordering = this;
    return new Ordering<F>() {
      @Override
      public int compare(F a, F b) {
        return ordering.compare(function.apply(a), function.apply(b));
      }
    };
  }

  public <E extends T> E min(E a, E b) {
    return compare(a, b) <= 0 ? a : b;
  }

  public <E extends T> E max(E a, E b) {
    return compare(a, b) >= 0 ? a : b;
  }

  public <E extends T> E min(Iterable<E> iterable) {
    Iterator<E> it = iterable.iterator();
    E min = it.next();
    while (it.hasNext()) {
      min = min(min, it.next());
    }
    return min;
  }

  public <E extends T> E max(Iterable<E> iterable) {
    Iterator<E> it = iterable.iterator();
    E max = it.next();
    while (it.hasNext()) {
      max = max(max, it.next());
    }
    return max;
  }

  public <E extends T> List<E> sortedCopy(Iterable<E> elements) {
    List<E> list = Lists.newArrayList(elements);
    list.sort(this);
    return list;
  }

  public <E extends T> ImmutableList<E> immutableSortedCopy(Iterable<E> elements) {
    return ImmutableList.sortedCopyOf(this, elements);
  }

  public boolean isOrdered(Iterable<? extends T> iterable) {
    Iterator<? extends T> it = iterable.iterator();
    if (it.hasNext()) {
      T prev = it.next();
      while (it.hasNext()) {
        T next = it.next();
        if (compare(prev, next) > 0) {
          return false;
        }
        prev = next;
      }
    }
    return true;
  }

  public <E extends T> List<E> greatestOf(Iterable<E> iterable, int k) {
    List<E> list = Lists.newArrayList(iterable);
    list.sort(Collections.reverseOrder(this));
    // A negative k reaches subList and throws IndexOutOfBoundsException; Guava checks k first and
    // throws IllegalArgumentException.
    return list.subList(0, Math.min(k, list.size()));
  }
}

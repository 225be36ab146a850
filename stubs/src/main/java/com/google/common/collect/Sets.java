// Stand-in for Guava's Sets: the members this program calls, on java.util. union, intersection
// and difference are live read-only views (SetView); the other set views are computed copies.
package com.google.common.collect;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public final class Sets {
  private Sets() {}

  public static <E> HashSet<E> newHashSet() {
    return new HashSet<>();
  }

  @SafeVarargs
  public static <E> HashSet<E> newHashSet(E... elements) {
    HashSet<E> set = new HashSet<>();
    Collections.addAll(set, elements);
    return set;
  }

  public static <E> HashSet<E> newHashSet(Iterable<? extends E> elements) {
    HashSet<E> set = new HashSet<>();
    elements.forEach(set::add);
    return set;
  }

  public static <E> HashSet<E> newHashSet(Iterator<? extends E> elements) {
    HashSet<E> set = new HashSet<>();
    elements.forEachRemaining(set::add);
    return set;
  }

  public static <E> HashSet<E> newHashSetWithExpectedSize(int expectedSize) {
    return new HashSet<>(Maps.capacity(expectedSize));
  }

  public static <E> LinkedHashSet<E> newLinkedHashSet() {
    return new LinkedHashSet<>();
  }

  public static <E> LinkedHashSet<E> newLinkedHashSet(Iterable<? extends E> elements) {
    LinkedHashSet<E> set = new LinkedHashSet<>();
    elements.forEach(set::add);
    return set;
  }

  public static <E extends Comparable> TreeSet<E> newTreeSet() {
    return new TreeSet<>();
  }

  public static <E> Set<E> newConcurrentHashSet() {
    return ConcurrentHashMap.newKeySet();
  }

  public static <E> Set<E> newIdentityHashSet() {
    return Collections.newSetFromMap(new java.util.IdentityHashMap<>());
  }

  public static <E extends Enum<E>> EnumSet<E> newEnumSet(Iterable<E> iterable, Class<E> type) {
    EnumSet<E> set = EnumSet.noneOf(type);
    iterable.forEach(set::add);
    return set;
  }

  @SafeVarargs
  public static <E extends Enum<E>> ImmutableSet<E> immutableEnumSet(E first, E... rest) {
    return ImmutableSet.immutableEnumSet(EnumSet.of(first, rest));
  }

  public static <E extends Enum<E>> ImmutableSet<E> immutableEnumSet(Iterable<E> elements) {
    return ImmutableSet.immutableEnumSet(elements);
  }

  public static <E> SetView<E> union(Set<? extends E> set1, Set<? extends E> set2) {
    java.util.Objects.requireNonNull(set1, "set1");
    java.util.Objects.requireNonNull(set2, "set2");
    return new SetView<E>() {
      @Override
      public Iterator<E> iterator() {
        return java.util.stream.Stream.<E>concat(
                set1.stream(), set2.stream().filter(e -> !set1.contains(e)))
            .iterator();
      }

      @Override
      public boolean contains(Object o) {
        return set1.contains(o) || set2.contains(o);
      }
    };
  }

  public static <E> SetView<E> intersection(Set<E> set1, Set<?> set2) {
    java.util.Objects.requireNonNull(set1, "set1");
    java.util.Objects.requireNonNull(set2, "set2");
    return new SetView<E>() {
      @Override
      public Iterator<E> iterator() {
        return set1.stream().filter(set2::contains).iterator();
      }

      @Override
      public boolean contains(Object o) {
        return set1.contains(o) && set2.contains(o);
      }
    };
  }

  public static <E> SetView<E> difference(Set<E> set1, Set<?> set2) {
    java.util.Objects.requireNonNull(set1, "set1");
    java.util.Objects.requireNonNull(set2, "set2");
    return new SetView<E>() {
      @Override
      public Iterator<E> iterator() {
        return set1.stream().filter(e -> !set2.contains(e)).iterator();
      }

      @Override
      public boolean contains(Object o) {
        return set1.contains(o) && !set2.contains(o);
      }
    };
  }

  /**
   * Returns an unmodifiable copy made at call time, so later changes to set1 or set2 do not show
   * in it, unlike Guava's live SetView.
   */
  public static <E> Set<E> symmetricDifference(Set<? extends E> set1, Set<? extends E> set2) {
    Set<E> result = new LinkedHashSet<>(set1);
    for (E e : set2) {
      if (!result.remove(e)) {
        result.add(e);
      }
    }
    return Collections.unmodifiableSet(result);
  }

  /**
   * Returns a new mutable LinkedHashSet copy, so it misses later changes to unfiltered and accepts
   * elements that fail p, unlike Guava's live filtered view, which writes through and rejects
   * them.
   */
  public static <E> Set<E> filter(Set<E> unfiltered, com.google.common.base.Predicate<? super E> p) {
    Set<E> result = new LinkedHashSet<>();
    for (E e : unfiltered) {
      if (p.apply(e)) {
        result.add(e);
      }
    }
    return result;
  }

  public static boolean removeAllImpl(Set<?> set, Collection<?> collection) {
    return set.removeAll(collection);
  }

  /** A read-only set computed from other sets each time it is read. */
  public abstract static class SetView<E> extends java.util.AbstractSet<E> {
    SetView() {}

    @Override
    public int size() {
      int size = 0;
      for (Iterator<E> it = iterator(); it.hasNext(); it.next()) {
        size++;
      }
      return size;
    }

    @Override
    public boolean isEmpty() {
      return !iterator().hasNext();
    }

    /** A snapshot of the view's elements as they are now. */
    public ImmutableSet<E> immutableCopy() {
      return ImmutableSet.copyOf((Iterable<E>) this);
    }

    public <S extends Set<E>> S copyInto(S set) {
      set.addAll(this);
      return set;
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
    public final boolean removeAll(Collection<?> c) {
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
  }
}

// Stand-in for Guava's AbstractMapBasedMultiset: a multiset on a map from element to count.
package com.google.common.collect;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMapBasedMultiset<E> extends AbstractCollection<E> implements Multiset<E> {
  private final Map<E, Integer> counts;
  private int size;

  AbstractMapBasedMultiset(Map<E, Integer> counts) {
    this.counts = counts;
  }

  @Override
  public int count(Object element) {
    Integer count = counts.get(element);
    return count == null ? 0 : count;
  }

  /** Adds occurrences of element; gives the count before. */
  @Override
  public int add(E element, int occurrences) {
    if (occurrences < 0) {
      throw new IllegalArgumentException("occurrences cannot be negative: " + occurrences);
    }
    int old = count(element);
    if (occurrences > 0) {
      counts.put(element, old + occurrences);
      size += occurrences;
    }
    return old;
  }

  @Override
  public boolean add(E element) {
    add(element, 1);
    return true;
  }

  /** Removes up to occurrences of element; gives the count before. */
  @Override
  public int remove(Object element, int occurrences) {
    int old = count(element);
    // A negative occurrences value just returns the count here, where Guava throws
    // IllegalArgumentException.
    if (old == 0 || occurrences <= 0) {
      return old;
    }
    int removed = Math.min(old, occurrences);
    @SuppressWarnings("unchecked")
    E e = (E) element;
    if (old - removed == 0) {
      counts.remove(element);
    } else {
      counts.put(e, old - removed);
    }
    size -= removed;
    return old;
  }

  @Override
  public boolean remove(Object element) {
    return remove(element, 1) > 0;
  }

  @Override
  public int setCount(E element, int count) {
    // A negative count is stored as given, where Guava throws IllegalArgumentException.
    int old = count(element);
    if (count == 0) {
      counts.remove(element);
    } else {
      counts.put(element, count);
    }
    size += count - old;
    return old;
  }

  @Override
  public Set<E> elementSet() {
    return counts.keySet();
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public boolean contains(Object element) {
    return count(element) > 0;
  }

  @Override
  public void clear() {
    counts.clear();
    size = 0;
  }

  @Override
  public Iterator<E> iterator() {
    java.util.List<E> all = new java.util.ArrayList<>(size);
    for (Map.Entry<E, Integer> e : counts.entrySet()) {
      for (int i = 0; i < e.getValue(); i++) {
        all.add(e.getKey());
      }
    }
    // The iterator walks a copy and refuses remove(), unlike Guava's multiset iterator, which
    // removes from the multiset.
    return java.util.Collections.unmodifiableList(all).iterator();
  }
}

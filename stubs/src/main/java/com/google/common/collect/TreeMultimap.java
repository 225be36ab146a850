// Stand-in for Guava's TreeMultimap: sorted keys, values of a key in a sorted set.
package com.google.common.collect;

import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public final class TreeMultimap<K, V> extends AbstractSetMultimap<K, V> {
  private final Comparator<? super V> valueComparator;

  private TreeMultimap(Comparator<? super K> keyComparator, Comparator<? super V> valueComparator) {
    super(new TreeMap<>(keyComparator));
    this.valueComparator = valueComparator;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <K extends Comparable, V extends Comparable> TreeMultimap<K, V> create() {
    return new TreeMultimap<>((Comparator) Comparator.naturalOrder(), (Comparator) Comparator.naturalOrder());
  }

  /**
   * Null comparators are accepted and give natural order through TreeMap and TreeSet, where Guava
   * rejects them.
   */
  public static <K, V> TreeMultimap<K, V> create(
      Comparator<? super K> keyComparator, Comparator<? super V> valueComparator) {
    return new TreeMultimap<>(keyComparator, valueComparator);
  }

  @Override
  SortedSet<V> createCollection() {
    return new TreeSet<>(valueComparator);
  }
}

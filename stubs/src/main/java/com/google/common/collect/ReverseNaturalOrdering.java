// Stand-in for Guava's package-private ReverseNaturalOrdering, made public as the program names
// it: greatest first.
package com.google.common.collect;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ReverseNaturalOrdering extends Ordering<Comparable> {
  public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

  private ReverseNaturalOrdering() {}

  @Override
  public int compare(Comparable left, Comparable right) {
    if (left == right) {
      return 0;
    }
    return right.compareTo(left);
  }
}

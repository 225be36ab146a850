// Stand-in for Guava's package-private NaturalOrdering, made public as the program calls it.
package com.google.common.collect;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NaturalOrdering extends Ordering<Comparable> {
  public static final NaturalOrdering INSTANCE = new NaturalOrdering();

  @Override
  public int compare(Comparable left, Comparable right) {
    if (left == null || right == null) {
      throw new NullPointerException();
    }
    return left.compareTo(right);
  }
}

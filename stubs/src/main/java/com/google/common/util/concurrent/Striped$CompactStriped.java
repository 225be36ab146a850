// Stand-in for Guava's Striped.CompactStriped under the flattened name the program reads: every
// stripe made up front in an array. The program passes only the lock supplier (the shrinker
// folded the count away), so this stand-in makes 16 stripes.
package com.google.common.util.concurrent;

import java.util.function.Supplier;

public final class Striped$CompactStriped<L> extends Striped$PowerOfTwoStriped<L> {
  private static final int STRIPES = 16;

  public final Object[] array;

  public Striped$CompactStriped(Supplier<L> supplier) {
    this(STRIPES, supplier);
  }

  public Striped$CompactStriped(int stripes, Supplier<L> supplier) {
    super(stripes);
    array = new Object[mask + 1];
    for (int i = 0; i < array.length; i++) {
      array[i] = supplier.get();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public L getAt(int index) {
    return (L) array[index];
  }

  @Override
  public int size() {
    return array.length;
  }
}

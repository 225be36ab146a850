// Stand-in for Guava's Striped.PowerOfTwoStriped under the flattened name the program reads: a
// power-of-two number of stripes, picked by the key's smeared hash and mask.
package com.google.common.util.concurrent;

public abstract class Striped$PowerOfTwoStriped<L> extends Striped<L> {
  public final int mask;

  Striped$PowerOfTwoStriped(int stripes) {
    int size = Integer.highestOneBit(Math.max(1, stripes - 1)) << 1;
    this.mask = stripes > 1 ? size - 1 : 0;
  }

  @Override
  public final L get(Object key) {
    int hash = key.hashCode();
    hash ^= (hash >>> 20) ^ (hash >>> 12);
    hash = hash ^ (hash >>> 7) ^ (hash >>> 4);
    return getAt(hash & mask);
  }
}

/*
 * Treats the objects a LockSpace compares as intervals over the comparator's order, which
 * intersect when they overlap.
 */
package com.google.apps.dots.android.modules.util.collections;

import java.util.Comparator;

public final class OrderedLockSpace extends LockSpace {
  private final Comparator comparator;

  public OrderedLockSpace(Comparator comparator) {
    this.comparator = comparator;
  }

  @Override
  protected final boolean intersects(Object p1, Object p2) {
    OrderedLockSpace$Interval i1 = (OrderedLockSpace$Interval) p1;
    OrderedLockSpace$Interval i2 = (OrderedLockSpace$Interval) p2;
    Comparator comparator = this.comparator;
    // Either interval may start first, so both lower-bound checks are needed.
    return i1.containsPoint(i2.lb, comparator) || i2.containsPoint(i1.lb, comparator);
  }
}

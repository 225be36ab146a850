package com.google.apps.dots.android.modules.util.collections;

import java.util.Comparator;

/**
 * Bounded interval for use with {@link OrderedLockSpace}. Where range is <code>[lower, upper)</code>.
 * A <code>null</code> lower or upper bound indicates that the range is open in that direction.
 */
public final class OrderedLockSpace$Interval {

  final Object lb;
  final Object ub;

  /**
   * Creates an interval with range <code>[lb, ub)</code>. Null bounds values indicate open
   * ranges in that direction.
   * <p>
   * Be aware that if A &lt; B &lt; C, the intervals [A, B) and [B, C) do not overlap for purposes of
   * range locking, so if you want two intervals to conflict, they have to overlap on at least one
   * element.
   * @param lb left/lower bound. Null value indicates unbounded.
   * @param ub right/upper bound. Null value indicates unbounded.
   */
  public OrderedLockSpace$Interval(Object lb, Object ub) {
    this.lb = lb;
    this.ub = ub;
  }

  /**
   * For A < B < C, [A, C) contains A and B but not C. A null point is outside when lb is set and
   * inside when lb is null.
   */
  final boolean containsPoint(Object object, Comparator<Object> comparator) {
    if (lb != null) {
      if (object == null) {
        return false;
      }
      // A positive result means the point lies below the lower bound.
      int c = comparator.compare(lb, object);
      if (c > 0) {
        return false;
      }
      if (c == 0) {
        return true;  // Lower is inclusive
      }
    }
    return ub == null || object == null || comparator.compare(object, ub) < 0;  // Upper is exclusive
  }
}

package com.google.apps.dots.android.newsstand.diskcache;

import java.util.Comparator;

/**
 * An implementation of reader-writer-style locks on a lock space ordered by comparison. Regions are
 * represented as half-open intervals by a pair of values, with null representing infinity.
 */
public class OrderedLockSpace<S> extends LockSpace<Interval<S>> {
  private final Comparator<S> comparator;

  public OrderedLockSpace(Comparator<S> comparator) {
    this.comparator = comparator;
  }

  @Override
  protected boolean intersects(Interval<S> a, Interval<S> b) {
    return a.intersects(b, comparator);
  }

  // Convenience overloads which lock at a point in the set, the entire set, or a half-open
  // interval.

  public Lock lockHalfInterval(S lb, S ub, boolean exclusive) {
    // A null bound leaves that side unbounded.
    return lock(new Interval<S>(lb, ub), exclusive);
  }

  public Lock lockAll(boolean exclusive) {
    // [null, null) covers the whole space and conflicts with every held lock of the other kind.
    return lock(new Interval<S>(null, null), exclusive);
  }

  public Lock lockElement(S element, boolean exclusive) {
    // The interval [e, e) still holds e, because the lower bound is inclusive, so it conflicts
    // with any interval containing e.
    return lock(new Interval<S>(element, element), exclusive);
  }
}

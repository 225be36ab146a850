package com.google.apps.dots.android.newsstand.diskcache;

import java.util.Comparator;

/** A half-open interval with support for searching. */
class Interval<S> {
  final S lb;
  final S ub;

  Interval(S lb, S ub) {
    this.lb = lb;
    this.ub = ub;
  }

  /** Tests if a point is contained in the interval. */
  boolean containsPoint(S lookup, Comparator<S> comparator) {
    // A null lookup stands for negative infinity. It is outside any interval with a lower bound
    // and inside any without one.
    if (lb != null) {
      if (lookup == null) return false;
      int lbCompare = comparator.compare(lb, lookup);
      if (lbCompare > 0) return false; // Lower bound greater than lookup.
      // This is checked before the upper bound so that an element interval [e, e) still contains
      // e.
      if (lbCompare == 0) return true; // lookup == lb, and boundary is inclusive.
    }
    if (ub == null || lookup == null) return true;
    if (comparator.compare(lookup, ub) >= 0) return false; // lookup >= ub; boundary is exclusive.
    return true;
  }

  /** Tests if two intervals intersect. */
  public boolean intersects(Interval<S> b, Comparator<S> comparator) {
    // Half-open intervals meet exactly when one holds the other's lower bound. For example, [1,3)
    // and [3,5) do not meet.
    return containsPoint(b.lb, comparator) || b.containsPoint(lb, comparator);
  }
}

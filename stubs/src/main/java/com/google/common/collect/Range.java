// Stand-in for Guava's Range: an interval of comparable values; each end is open, closed or
// unbounded.
package com.google.common.collect;

import com.google.common.base.Predicate;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Range<C extends Comparable> implements Predicate<C> {
  private final C lower;
  private final boolean lowerClosed;
  private final C upper;
  private final boolean upperClosed;

  // A null end means that side is unbounded, so every factory except closed accepts null here and
  // yields an unbounded side, where Guava throws NullPointerException.
  private Range(C lower, boolean lowerClosed, C upper, boolean upperClosed) {
    if (lower != null && upper != null && lower.compareTo(upper) > 0) {
      throw new IllegalArgumentException("Invalid range: " + lower + ".." + upper);
    }
    this.lower = lower;
    this.lowerClosed = lowerClosed;
    this.upper = upper;
    this.upperClosed = upperClosed;
  }

  public static <C extends Comparable<?>> Range<C> closed(C lower, C upper) {
    return new Range(java.util.Objects.requireNonNull(lower), true, java.util.Objects.requireNonNull(upper), true);
  }

  // open(a, a) builds an empty range here, where Guava throws IllegalArgumentException.
  public static <C extends Comparable<?>> Range<C> open(C lower, C upper) {
    return new Range(lower, false, upper, false);
  }

  public static <C extends Comparable<?>> Range<C> closedOpen(C lower, C upper) {
    return new Range(lower, true, upper, false);
  }

  public static <C extends Comparable<?>> Range<C> openClosed(C lower, C upper) {
    return new Range(lower, false, upper, true);
  }

  public static <C extends Comparable<?>> Range<C> atLeast(C endpoint) {
    return new Range(endpoint, true, null, false);
  }

  public static <C extends Comparable<?>> Range<C> atMost(C endpoint) {
    return new Range(null, false, endpoint, true);
  }

  public static <C extends Comparable<?>> Range<C> singleton(C value) {
    return closed(value, value);
  }

  public boolean hasLowerBound() {
    return lower != null;
  }

  public boolean hasUpperBound() {
    return upper != null;
  }

  public C lowerEndpoint() {
    if (lower == null) {
      throw new IllegalStateException("range unbounded on this side");
    }
    return lower;
  }

  public C upperEndpoint() {
    if (upper == null) {
      throw new IllegalStateException("range unbounded on this side");
    }
    return upper;
  }

  public boolean contains(C value) {
    if (lower != null) {
      int c = value.compareTo(lower);
      if (c < 0 || (c == 0 && !lowerClosed)) {
        return false;
      }
    }
    if (upper != null) {
      int c = value.compareTo(upper);
      if (c > 0 || (c == 0 && !upperClosed)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean apply(C input) {
    return contains(input);
  }

  /** Whether some (possibly empty) range is enclosed by both this range and other. */
  public boolean isConnected(Range<C> other) {
    boolean lowerOk = upper == null || other.lower == null || other.lower.compareTo(upper) < 0
        || (other.lower.compareTo(upper) == 0 && (upperClosed || other.lowerClosed));
    boolean upperOk = lower == null || other.upper == null || lower.compareTo(other.upper) < 0
        || (lower.compareTo(other.upper) == 0 && (lowerClosed || other.upperClosed));
    return lowerOk && upperOk;
  }

  /** Whether every value of other is in this range (Guava's encloses; added by WK). */
  public boolean encloses(Range<C> other) {
    if (lower != null) {
      if (other.lower == null) {
        return false;
      }
      int c = other.lower.compareTo(lower);
      if (c < 0 || (c == 0 && !lowerClosed && other.lowerClosed)) {
        return false;
      }
    }
    if (upper != null) {
      if (other.upper == null) {
        return false;
      }
      int c = other.upper.compareTo(upper);
      if (c > 0 || (c == 0 && !upperClosed && other.upperClosed)) {
        return false;
      }
    }
    return true;
  }

  public boolean isEmpty() {
    return lower != null && upper != null && lower.compareTo(upper) == 0 && !(lowerClosed && upperClosed);
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof Range)) {
      return false;
    }
    Range<?> other = (Range<?>) object;
    return java.util.Objects.equals(lower, other.lower) && lowerClosed == other.lowerClosed
        && java.util.Objects.equals(upper, other.upper) && upperClosed == other.upperClosed;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(lower, lowerClosed, upper, upperClosed);
  }

  @Override
  public String toString() {
    return (lower == null ? "(-\u221e" : (lowerClosed ? "[" : "(") + lower) + ".."
        + (upper == null ? "+\u221e)" : upper + (upperClosed ? "]" : ")"));
  }
}

// Stand-in for Guava's ComparisonChain: compares field by field until one differs.
package com.google.common.collect;

import java.util.Comparator;

/**
 * ACTIVE, the chain that start() returns, is public here, unlike Guava, where it is private and
 * callers reach it only through start().
 */
public abstract class ComparisonChain {
  ComparisonChain() {}

  /** The chain before any difference is found. */
  public static final ComparisonChain ACTIVE = new ComparisonChain() {
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ComparisonChain compare(Comparable left, Comparable right) {
      return ComparisonChain$1.classify$ar$ds(left.compareTo(right));
    }

    @Override
    public <T> ComparisonChain compare(T left, T right, Comparator<T> comparator) {
      return ComparisonChain$1.classify$ar$ds(comparator.compare(left, right));
    }

    @Override
    public ComparisonChain compare(int left, int right) {
      return ComparisonChain$1.classify$ar$ds(Integer.compare(left, right));
    }

    @Override
    public ComparisonChain compare(long left, long right) {
      return ComparisonChain$1.classify$ar$ds(Long.compare(left, right));
    }

    @Override
    public ComparisonChain compare(float left, float right) {
      return ComparisonChain$1.classify$ar$ds(Float.compare(left, right));
    }

    @Override
    public ComparisonChain compare(double left, double right) {
      return ComparisonChain$1.classify$ar$ds(Double.compare(left, right));
    }

    @Override
    public ComparisonChain compareTrueFirst(boolean left, boolean right) {
      return ComparisonChain$1.classify$ar$ds(Boolean.compare(right, left));
    }

    @Override
    public ComparisonChain compareFalseFirst(boolean left, boolean right) {
      return ComparisonChain$1.classify$ar$ds(Boolean.compare(left, right));
    }

    @Override
    public int result() {
      return 0;
    }
  };

  static final ComparisonChain LESS = new Inactive(-1);
  static final ComparisonChain GREATER = new Inactive(1);

  public static ComparisonChain start() {
    return ACTIVE;
  }

  @SuppressWarnings("rawtypes")
  public abstract ComparisonChain compare(Comparable left, Comparable right);

  public abstract <T> ComparisonChain compare(T left, T right, Comparator<T> comparator);

  public abstract ComparisonChain compare(int left, int right);

  public abstract ComparisonChain compare(long left, long right);

  public abstract ComparisonChain compare(float left, float right);

  public abstract ComparisonChain compare(double left, double right);

  public abstract ComparisonChain compareTrueFirst(boolean left, boolean right);

  public abstract ComparisonChain compareFalseFirst(boolean left, boolean right);

  public abstract int result();

  /** A chain that has found its difference: every further compare keeps it. */
  private static final class Inactive extends ComparisonChain {
    private final int result;

    Inactive(int result) {
      this.result = result;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public ComparisonChain compare(Comparable left, Comparable right) {
      return this;
    }

    @Override
    public <T> ComparisonChain compare(T left, T right, Comparator<T> comparator) {
      return this;
    }

    @Override
    public ComparisonChain compare(int left, int right) {
      return this;
    }

    @Override
    public ComparisonChain compare(long left, long right) {
      return this;
    }

    @Override
    public ComparisonChain compare(float left, float right) {
      return this;
    }

    @Override
    public ComparisonChain compare(double left, double right) {
      return this;
    }

    @Override
    public ComparisonChain compareTrueFirst(boolean left, boolean right) {
      return this;
    }

    @Override
    public ComparisonChain compareFalseFirst(boolean left, boolean right) {
      return this;
    }

    @Override
    public int result() {
      return result;
    }
  }
}

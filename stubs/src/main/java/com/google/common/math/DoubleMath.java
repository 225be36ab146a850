// Stand-in for Guava's DoubleMath.
package com.google.common.math;

public final class DoubleMath {
  private DoubleMath() {}

  public static boolean fuzzyEquals(double a, double b, double tolerance) {
    if (!(tolerance >= 0)) {
      throw new IllegalArgumentException("tolerance must be >= 0");
    }
    return Math.copySign(a - b, 1.0) <= tolerance
        || a == b
        || (Double.isNaN(a) && Double.isNaN(b));
  }

  public static int fuzzyCompare(double a, double b, double tolerance) {
    return fuzzyEquals(a, b, tolerance) ? 0 : Double.compare(a, b);
  }
}

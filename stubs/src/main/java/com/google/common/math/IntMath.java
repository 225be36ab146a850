// Stand-in for Guava's IntMath.
package com.google.common.math;

public final class IntMath {
  private IntMath() {}

  public static int mod(int x, int m) {
    if (m <= 0) {
      throw new ArithmeticException("Modulus " + m + " must be > 0");
    }
    int result = x % m;
    return result >= 0 ? result : result + m;
  }

  public static int gcd(int a, int b) {
    if (a < 0 || b < 0) {
      throw new IllegalArgumentException("gcd of negative numbers");
    }
    while (b != 0) {
      int t = a % b;
      a = b;
      b = t;
    }
    return a;
  }

  public static int checkedMultiply(int a, int b) {
    return Math.multiplyExact(a, b);
  }

  public static int checkedAdd(int a, int b) {
    return Math.addExact(a, b);
  }

  public static int saturatedAdd(int a, int b) {
    long sum = (long) a + b;
    return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, sum));
  }

  public static int divide(int p, int q, java.math.RoundingMode mode) {
    // Integer.MIN_VALUE divided by -1 throws ArithmeticException from intValueExact here, while
    // Guava's divide wraps and returns Integer.MIN_VALUE.
    return java.math.BigDecimal.valueOf(p)
        .divide(java.math.BigDecimal.valueOf(q), 0, mode)
        .intValueExact();
  }
}

package com.google.apps.dots.android.modules.util;

import static com.google.common.base.Preconditions.checkArgument;
import static java.lang.Math.max;
import static java.lang.Math.min;

import com.google.common.math.IntMath;

/**
 * Utility class for custom math computations.
 */
public final class MathUtil {

  /** The value rounded half up to the given number of decimal places (3 gives 51.508 for 51.5075). */
  public static double roundToDecimalPlaces(double value, int places) {
    return new java.math.BigDecimal(Double.toString(value))
        .setScale(places, java.math.RoundingMode.HALF_UP)
        .doubleValue();
  }

  public static float clamp(float value, float min, float max) {
    // The lower bound is applied last, so if min > max the result is min, e.g. clamp(5, 10, 3)
    // gives 10.
    return max(min(value, max), min);
  }

  /**
   * Both arguments must be positive. Dividing by the gcd first keeps the intermediate small, e.g.
   * lcm(4, 6) = (4 / 2) * 6 = 12. A result beyond int range throws ArithmeticException.
   */
  public static int lcm(int num1, int num2) {
    checkArgument(num1 > 0, "num1 <= 0: %s", num1);
    checkArgument(num2 > 0, "num2 <= 0: %s", num2);
    int gcd = IntMath.gcd(num1, num2);
    return IntMath.checkedMultiply(num1 / gcd, num2);
  }

  /** The shrunk form of clamp(value, 0, 1) (a fraction such as a slide offset). */
  public static float clamp$ar$ds$911d78df_1(float value) {
    return clamp(value, 0.0f, 1.0f);
  }

  public static int clamp(int value, int min, int max) {
    return max(min(value, max), min);
  }

  public static long clamp(long value, long min, long max) {
    return max(min(value, max), min);
  }

  /**
   * Clamps the current point to [-endPoint - rangeSize, startPoint - containerLength + rangeSize],
   * where rangeSize = containerLength - endPoint - startPoint. If rangeSize is not positive, returns
   * (startPoint - containerLength - endPoint) / 2.
   */
  public static float translateInterval(float current, float startPoint,
                                        float endPoint, float containerLength) {
    startPoint += 0;
    float rangeSize = containerLength - endPoint - startPoint;
    float result;
    // With startPoint 10, endPoint 20 and containerLength 100, rangeSize is 70, so current is
    // clamped to [-90, -20].
    if (rangeSize > 0) {
      float min = -endPoint - rangeSize;
      float max = startPoint - containerLength + rangeSize;
      if (current < min) {
        result = min;
      } else if (current > max) {
        result = max;
      } else {
        result = current;
      }
    } else {
      // With containerLength 20 instead, rangeSize is -10 and the result is (10 - 20 - 20) / 2 =
      // -15.
      result = (startPoint - containerLength - endPoint) / 2f;
    }
    return result;
  }
}

package com.google.apps.dots.android.dotslib.util;

/** Small numeric helpers. */
public final class DotsMathUtil {
  private DotsMathUtil() {}

  /** value limited to [min, max]. */
  public static int clamp(int value, int min, int max) {
    return Math.max(min, Math.min(max, value));
  }

  public static float clamp(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }

  /** Whether min <= value <= max. */
  public static boolean inRange(float value, float min, float max) {
    return value >= min && value <= max;
  }
}

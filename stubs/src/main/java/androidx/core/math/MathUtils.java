// Stand-in for androidx's MathUtils: clamping to a range.
package androidx.core.math;

public class MathUtils {
  private MathUtils() {}

  public static int clamp(int value, int min, int max) {
    return value < min ? min : Math.min(value, max);
  }

  public static long clamp(long value, long min, long max) {
    return value < min ? min : Math.min(value, max);
  }

  public static float clamp(float value, float min, float max) {
    return value < min ? min : Math.min(value, max);
  }

  public static double clamp(double value, double min, double max) {
    return value < min ? min : Math.min(value, max);
  }
}

// Stand-in for androidx's LookupTableInterpolator: an easing curve given as a cubic Bezier from
// (0,0) to (1,1) with two control points, sampled into a table and read by linear interpolation.
package androidx.interpolator.view.animation;

import android.view.animation.Interpolator;

abstract class LookupTableInterpolator implements Interpolator {
  private static final int SAMPLES = 200;

  private final float[] values = new float[SAMPLES + 1];

  LookupTableInterpolator(float x1, float y1, float x2, float y2) {
    for (int i = 0; i <= SAMPLES; i++) {
      values[i] = cubicBezierAt((float) i / SAMPLES, x1, y1, x2, y2);
    }
  }

  /** The curve's y where its x is {@code x} (found by bisection on the curve's parameter). */
  static float cubicBezierAt(float x, float x1, float y1, float x2, float y2) {
    float low = 0f;
    float high = 1f;
    float s = x;
    for (int i = 0; i < 40; i++) {
      s = (low + high) / 2f;
      float bx = bezier(s, x1, x2);
      if (Math.abs(bx - x) < 1e-6f) {
        break;
      }
      if (bx < x) {
        low = s;
      } else {
        high = s;
      }
    }
    return bezier(s, y1, y2);
  }

  private static float bezier(float s, float p1, float p2) {
    float u = 1f - s;
    return 3f * u * u * s * p1 + 3f * u * s * s * p2 + s * s * s;
  }

  @Override
  public float getInterpolation(float input) {
    if (input >= 1f) {
      return 1f;
    }
    if (input <= 0f) {
      return 0f;
    }
    float position = input * SAMPLES;
    int index = (int) position;
    float fraction = position - index;
    return values[index] + fraction * (values[index + 1] - values[index]);
  }
}

// Stand-in for androidx's PathInterpolatorCompat: easing curves from Bezier control points (or a
// path, through the platform's PathInterpolator).
package androidx.core.view.animation;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class PathInterpolatorCompat {
  private PathInterpolatorCompat() {}

  public static Interpolator create(Path path) {
    return new PathInterpolator(path);
  }

  /** A quadratic curve through one control point. */
  public static Interpolator create(float controlX, float controlY) {
    // The same curve as a cubic one.
    return create(
        2f / 3f * controlX, 2f / 3f * controlY,
        1f / 3f + 2f / 3f * controlX, 1f / 3f + 2f / 3f * controlY);
  }

  public static Interpolator create(float x1, float y1, float x2, float y2) {
    // AndroidX returns the platform PathInterpolator here; this stub solves the cubic itself,
    // bisecting on x for up to 40 steps or until within 1e-6, then reading y at that parameter.
    return new BezierInterpolator(x1, y1, x2, y2);
  }

  private static final class BezierInterpolator implements Interpolator {
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    BezierInterpolator(float x1, float y1, float x2, float y2) {
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
    }

    @Override
    public float getInterpolation(float input) {
      if (input <= 0f) {
        return 0f;
      }
      if (input >= 1f) {
        return 1f;
      }
      float low = 0f;
      float high = 1f;
      float s = input;
      for (int i = 0; i < 40; i++) {
        s = (low + high) / 2f;
        float bx = bezier(s, x1, x2);
        if (Math.abs(bx - input) < 1e-6f) {
          break;
        }
        if (bx < input) {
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
  }
}

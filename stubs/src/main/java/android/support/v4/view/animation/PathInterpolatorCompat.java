// Stand-in for the support library's PathInterpolatorCompat: androidx's stand-in under the older
// name.
package android.support.v4.view.animation;

import android.graphics.Path;
import android.view.animation.Interpolator;

public final class PathInterpolatorCompat {
  private PathInterpolatorCompat() {}

  public static Interpolator create(Path path) {
    return androidx.core.view.animation.PathInterpolatorCompat.create(path);
  }

  public static Interpolator create(float controlX, float controlY) {
    return androidx.core.view.animation.PathInterpolatorCompat.create(controlX, controlY);
  }

  public static Interpolator create(float x1, float y1, float x2, float y2) {
    return androidx.core.view.animation.PathInterpolatorCompat.create(x1, y1, x2, y2);
  }
}

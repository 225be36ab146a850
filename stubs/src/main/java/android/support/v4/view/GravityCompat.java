// Stand-in for the support library's GravityCompat: relative gravity on the platform's Gravity.
package android.support.v4.view;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityCompat {
  public static final int START = Gravity.START;
  public static final int END = Gravity.END;
  public static final int RELATIVE_LAYOUT_DIRECTION = Gravity.RELATIVE_LAYOUT_DIRECTION;
  public static final int RELATIVE_HORIZONTAL_GRAVITY_MASK = Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;

  private GravityCompat() {}

  public static void apply(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
    Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
  }

  public static int getAbsoluteGravity(int gravity, int layoutDirection) {
    return Gravity.getAbsoluteGravity(gravity, layoutDirection);
  }
}

// Stand-in for Material Components' MotionUtils: reads an interpolator attribute of the context's theme.
package com.google.android.material.motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

public final class MotionUtils {
  private MotionUtils() {}

  /**
   * The interpolator resource the theme gives attr, or defaultInterpolator when the theme doesn't
   * set it (or sets something that is not a resource).
   */
  public static TimeInterpolator resolveThemeInterpolator(
      Context context, int attr, TimeInterpolator defaultInterpolator) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
      return AnimationUtils.loadInterpolator(context, value.resourceId);
    }
    return defaultInterpolator;
  }
}

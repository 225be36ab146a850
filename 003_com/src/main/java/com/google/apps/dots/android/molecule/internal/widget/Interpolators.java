/*
 * Holds one shared easing interpolator for animations.
 */
package com.google.apps.dots.android.molecule.internal.widget;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

/**
 * Provides common interpolators.
 */
public final class Interpolators {
  /**
   * Cubic Bezier with control points (0.25, 0.25) and (0.15, 0.99), so progress nears 1 early and
   * slows toward the end.
   */
  public static final Interpolator EASE_INTERPOLATOR = PathInterpolatorCompat.create(.25f, .25f, .15f, .99f);
}

package com.google.android.libraries.fitness.ui.charts.draw;

import com.google.android.libraries.mechanics.AnimatedValue;
import com.google.android.libraries.mechanics.Spring;

/** Makes the animated values that chart points, alphas and scroll positions move with. */
public final class AnimatedValueFactory {
  /** The spring chart points move with. */
  public static final Spring DEFAULT = new Spring();

  /** A critically damped spring: the value reaches its target without overshooting. */
  public static final Spring NO_BOUNCE = new Spring(new Spring().stiffness, 1.0f);

  private AnimatedValueFactory() {}

  /** A value at 0 that animates to new targets along the given spring. */
  public static AnimatedValue createAnimatedValue(Spring spring) {
    AnimatedValue value = new AnimatedValue();
    value.setDefaultSpring(spring);
    return value;
  }
}

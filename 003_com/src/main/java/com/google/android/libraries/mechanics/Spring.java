/*
 * Immutable spring parameters; the no-argument constructor uses stiffness 500 and damping ratio 1.
 */
package com.google.android.libraries.mechanics;

public final class Spring {
  /**
   * A damping ratio of 1 is critical damping, which settles without overshoot.
   */
  static final float DEFAULT_DAMPING_RATIO = 1.0f;
  static final float DEFAULT_STIFFNESS = 500.0f;
  public final float stiffness;
  public final float dampingRatio;

  public Spring() {
    this(DEFAULT_STIFFNESS, DEFAULT_DAMPING_RATIO);
  }

  public Spring(float stiffness, float dampingRatio) {
    this.stiffness = stiffness;
    this.dampingRatio = dampingRatio;
  }
}

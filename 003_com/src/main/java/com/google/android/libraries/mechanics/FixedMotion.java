package com.google.android.libraries.mechanics;

/** A motion that holds its value from its start: no displacement, no velocity. */
final class FixedMotion extends Motion {
  FixedMotion(long startTime, float value) {
    super(startTime, value);
  }

  @Override
  public final float calculateDisplacement(long time) {
    return 0.0f;
  }

  @Override
  public final float calculateVelocity(long time) {
    return 0.0f;
  }
}

package com.google.android.libraries.mechanics;

/** Settings of one pending animation; a null initial velocity keeps the current motion's. */
public final class AbstractAnimatedValue$AnimationConfig {
  public Float initialVelocity;
}

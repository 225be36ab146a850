// The material animation library's spring: a damped spring whose value eases toward its
// end value (the default tension and friction of the common spring model, 230.2 and 22).
package com.google.android.libraries.material.animation;

import java.util.ArrayList;
import java.util.List;

/** A value pulled toward its end value by a damped spring; {@link SpringAnimator} steps it. */
public final class Spring {
  private static final double TENSION = 230.2;
  private static final double FRICTION = 22.0;
  private static final double REST_THRESHOLD = 0.005;
  private static final double MAX_STEP_SECONDS = 0.001;

  private final List<SpringListenerAdapter> listeners = new ArrayList<>();
  private double value;
  private double endValue;
  private double velocity;
  private boolean overshootClamping;

  /** Puts the spring at {@code value}, still. */
  public void setValue$ar$ds(double value) {
    this.value = value;
    this.velocity = 0;
    notifyUpdate();
  }

  /** The value the spring moves toward. */
  public void setEndValue$ar$ds(double endValue) {
    this.endValue = endValue;
  }

  /** The spring stops at its end value instead of passing it. */
  public void enableOvershootClamping$ar$ds() {
    this.overshootClamping = true;
  }

  public void addListener$ar$ds$ded1c75a_0$ar$class_merging(SpringListenerAdapter listener) {
    listeners.add(listener);
  }

  public double getValue() {
    return value;
  }

  public double getEndValue() {
    return endValue;
  }

  /** Whether the spring stands at its end value with no speed left. */
  public boolean isAtRest() {
    return Math.abs(endValue - value) <= REST_THRESHOLD && Math.abs(velocity) <= REST_THRESHOLD;
  }

  /** Moves the spring on by {@code seconds}; returns whether it is at rest afterwards. */
  boolean advance(double seconds) {
    if (isAtRest()) {
      settle();
      return true;
    }
    double start = value;
    double remaining = seconds;
    while (remaining > 0) {
      double step = Math.min(remaining, MAX_STEP_SECONDS);
      double acceleration = TENSION * (endValue - value) - FRICTION * velocity;
      velocity += acceleration * step;
      value += velocity * step;
      remaining -= step;
    }
    boolean overshot = (start < endValue && value > endValue) || (start > endValue && value < endValue);
    if ((overshootClamping && overshot) || isAtRest()) {
      settle();
      return true;
    }
    notifyUpdate();
    return false;
  }

  private void settle() {
    value = endValue;
    velocity = 0;
    notifyUpdate();
  }

  private void notifyUpdate() {
    for (SpringListenerAdapter listener : new ArrayList<>(listeners)) {
      listener.onUpdate$ar$ds$694842c1_0(value);
    }
  }
}

/*
 * Abstract motion that settles at endValue, with subclasses giving displacement and velocity over
 * time. Ordering, equality and hashing all use only startTime, so two motions that start at the
 * same time are equal whatever their end values.
 */
package com.google.android.libraries.mechanics;

abstract class Motion implements Comparable {
  final long startTime;
  final float endValue;

  public abstract float calculateDisplacement(long time);

  public abstract float calculateVelocity(long time);

  final float calculateValue(long time) {
    // Example: endValue 10 with displacement -3 at that time gives 7; zero displacement means the
    // motion is at rest.
    return this.endValue + calculateDisplacement(time);
  }

  public Motion(long startTime, float endValue) {
    this.startTime = startTime;
    this.endValue = endValue;
  }

  @Override
  public final int compareTo(Object o2) {
    Motion motion = (Motion) o2;
    long lhs = this.startTime;
    long rhs = motion.startTime;
    // Compares explicitly rather than subtracting, which could overflow for far-apart long times.
    if (lhs < rhs) {
      return -1;
    }
    return lhs == rhs ? 0 : 1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (!(o instanceof Motion)) {
      return false;
    }
    Motion motion = (Motion) o;
    return this.startTime == motion.startTime;
  }

  @Override
  public final int hashCode() {
    return Long.valueOf(this.startTime).hashCode();
  }
}

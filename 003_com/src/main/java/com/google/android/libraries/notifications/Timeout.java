/*
 * Describes a timeout as an optional length in milliseconds, counted from a
 * SystemClock.uptimeMillis start time. A null length means the timeout is infinite. Instances come
 * from the builder, and reduce returns a new timeout instead of changing this one.
 */
package com.google.android.libraries.notifications;

import android.os.SystemClock;

public abstract class Timeout {

  /**
   * Uptime in milliseconds at which the timeout began counting.
   */
  public abstract long getStartTime();

  /** Returns the timeout length in milliseconds, or null for an infinite timeout. */
  public abstract Long getValue();

  public static Timeout infinite() {
    AutoValue_Timeout$Builder builder = builder$ar$class_merging$644a85dd_0();
    builder.value = null;
    builder.setStartTime$ar$class_merging$ar$ds(SystemClock.uptimeMillis());
    return builder.build();
  }

  public final boolean isInfinite() {
    return getValue() == null;
  }

  /** Returns the milliseconds left until the timeout expires, never below zero. */
  public final long getMilliseconds() {
    Long value = getValue();
    // Throws NullPointerException for an infinite timeout, so callers must check isInfinite first.
    value.getClass();
    long longValue = value.longValue();
    long startTime = getStartTime();
    long uptimeMillis = SystemClock.uptimeMillis();
    long elapsed = uptimeMillis - startTime;
    // Example: length 5000, started at uptime 1000, now at 4000 gives 5000 - 3000 = 2000; after
    // expiry it clamps to 0.
    return Math.max(0L, longValue - elapsed);
  }

  public final Timeout reduce(long elapsedTime) {
    if (isInfinite()) {
      return this;
    }
    AutoValue_Timeout$Builder timeout$ar$class_merging$644a85dd = builder$ar$class_merging$644a85dd_0();
    // Shortens the length but keeps the original start time; for example, 3000 reduced by 5000
    // clamps to 0.
    timeout$ar$class_merging$644a85dd.value = Long.valueOf(Math.max(0L, getValue().longValue() - elapsedTime));
    timeout$ar$class_merging$644a85dd.setStartTime$ar$class_merging$ar$ds(getStartTime());
    return timeout$ar$class_merging$644a85dd.build();
  }

  public static AutoValue_Timeout$Builder builder$ar$class_merging$644a85dd_0() {
    return new AutoValue_Timeout$Builder();
  }
}

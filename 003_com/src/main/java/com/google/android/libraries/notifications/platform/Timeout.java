package com.google.android.libraries.notifications.platform;

import android.os.SystemClock;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/** An immutable timeout. */
@AutoValue
public abstract class Timeout {
  /**
   * Null means the timeout is infinite.
   */
  @Nullable
  public abstract Long getValue();

  /** Returns the amount of time that is remaining at the time of the call. */
  public final long getMilliseconds() {
    Long value = getValue();
    // Throws for an infinite timeout, so callers must check isInfinite first.
    Preconditions.checkNotNull(value);
    // uptimeMillis stops during deep sleep, so time spent asleep does not count.
    long elapsedTime = SystemClock.uptimeMillis() - getStartTime();
    // Clamped at zero. For example, a value of 500 with 200 elapsed gives 300, and with 800
    // elapsed gives 0.
    return Math.max(0L, value - elapsedTime);
  }

  /** Returns a new timeout with the given amount of time taken off. */
  public final Timeout reduce(long milliseconds) {
    if (isInfinite()) {
      return this;
    }
    // Keeps the original start time so time already elapsed still counts. For example, 1000
    // reduced by 300 gives 700, and the result is never below 0.
    return new AutoValue_Timeout.Builder()
        .value(Math.max(0L, getValue() - milliseconds))
        .setStartTime(getStartTime())
        .build();
  }

  /** Returns true if the timeout has no limit. */
  public final boolean isInfinite() {
    return getValue() == null;
  }

  /**
   * Creates a timeout with the given milliseconds.
   *
   * @throws IllegalArgumentException if milliseconds is negative
   */
  public static Timeout fromMilliseconds(long milliseconds) {
    Preconditions.checkArgument(milliseconds >= 0);
    return new AutoValue_Timeout.Builder()
        .value(milliseconds)
        .setStartTime(SystemClock.uptimeMillis())
        .build();
  }

  /** Creates an infinite timeout. */
  public static Timeout infinite() {
    return new AutoValue_Timeout.Builder()
        .value((Long) null)
        .setStartTime(SystemClock.uptimeMillis())
        .build();
  }

  public abstract long getStartTime();

  /** A builder for {@link Timeout}. */
  @AutoValue.Builder
  abstract static class Builder {
    abstract Builder value(@Nullable Long value);

    abstract Timeout build();

    abstract Builder setStartTime(long value);
  }
}

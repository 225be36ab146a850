/*
 * Captures an instant as two millisecond readings taken back to back: elapsed realtime, which
 * keeps counting during deep sleep, and uptime, which does not. Both factory methods read
 * SystemClock in the same order.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import android.os.SystemClock;

import j$.time.Duration;

/** A snapshot of time. */
public abstract class PrimesInstant {
  public static PrimesInstant create$ar$class_merging$f6703772_0$ar$ds() {
    long elapsedRealtimeMillis = SystemClock.elapsedRealtime();
    // Wrapping the value in a Duration and converting it back leaves it unchanged; for example,
    // 5000 ms of uptime stays 5000.
    long uptimeMillis = Duration.ofMillis(SystemClock.uptimeMillis()).toMillis();
    return new AutoValue_PrimesInstant(elapsedRealtimeMillis, uptimeMillis);
  }

  public static PrimesInstant createFromSystemClock() {
    long elapsedRealtimeMillis = SystemClock.elapsedRealtime();
    long uptimeMillis = SystemClock.uptimeMillis();
    return new AutoValue_PrimesInstant(elapsedRealtimeMillis, uptimeMillis);
  }

  public abstract long getElapsedRealtimeMs();

  public abstract long getUptimeMillis();
}

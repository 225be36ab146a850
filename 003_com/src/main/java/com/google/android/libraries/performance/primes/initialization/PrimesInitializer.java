/*
 * Holds three optional dependencies used when Primes starts up, covering crash metrics, deferred
 * crash init and memory metrics, plus a shared once-only flag. The constructor stores the raw
 * Guava Optionals unchecked, and hasInitialized starts false so compareAndSet can switch it
 * atomically.
 */
package com.google.android.libraries.performance.primes.initialization;

import com.google.common.base.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PrimesInitializer {
  public final AtomicBoolean hasInitialized = new AtomicBoolean(false);

  public final Optional crashMetricServiceProviderOpt;
  public final Optional deferPrimesCrashInitOpt;
  public final Optional memoryMetricServiceProviderOpt;

  public PrimesInitializer(
      Optional crashMetricServiceProviderOpt,
      Optional deferPrimesCrashInitOpt,
      Optional memoryMetricServiceProviderOpt) {
    this.crashMetricServiceProviderOpt = crashMetricServiceProviderOpt;
    this.deferPrimesCrashInitOpt = deferPrimesCrashInitOpt;
    this.memoryMetricServiceProviderOpt = memoryMetricServiceProviderOpt;
  }
}

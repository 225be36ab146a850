/*
 * Holds the dependencies for periodic trace collection: the TraceCaptureImpl, an executor, a
 * Random, and providers for the enable flag, initial delay and period in milliseconds.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.Random;

import javax.inject.Provider;

public final class PeriodicTraceDataSourceImpl {
  /**
   * Kept as providers, so each value is read when asked for, not fixed at construction.
   */
  public final Provider enablePeriodicCollection;
  public final Provider periodicCollectionInitialDelayMs;
  public final Provider periodicCollectionPeriodMs;
  public final ListeningScheduledExecutorService executor;
  public final Random random;
  /**
   * PeriodicTraceCollectionRunnable reads this field, and no other, on each run.
   */
  public final TraceCaptureImpl traceCapture;

  public PeriodicTraceDataSourceImpl(
      TraceCaptureImpl traceCapture,
      ListeningScheduledExecutorService executor,
      Random random,
      Provider enablePeriodicCollection,
      Provider periodicCollectionInitialDelayMs,
      Provider periodicCollectionPeriodMs) {
    this.traceCapture = traceCapture;
    this.executor = executor;
    this.random = random;
    this.enablePeriodicCollection = enablePeriodicCollection;
    this.periodicCollectionInitialDelayMs = periodicCollectionInitialDelayMs;
    this.periodicCollectionPeriodMs = periodicCollectionPeriodMs;
  }
}

package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import android.content.Context;

/** Holds the application context the CPU profiling windows are scheduled for. */
final class CpuProfilingServiceScheduler {
  public final Context context;

  CpuProfilingServiceScheduler(Context context) {
    this.context = context;
  }
}

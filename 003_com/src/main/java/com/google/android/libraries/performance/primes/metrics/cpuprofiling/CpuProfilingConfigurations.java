/*
 * Abstract CPU profiling configuration whose property getters are left to subclasses. The
 * MetricConfigurations answers are fixed here: isEnabled is always false, the rate limit is
 * Integer.MAX_VALUE, and the general-extension hook does nothing.
 */
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;

public abstract class CpuProfilingConfigurations implements MetricConfigurations {
  public abstract void getEnablement$ar$edu$ar$ds();

  public abstract void getMaxBufferSizeBytes$ar$ds();

  public abstract void getSampleDurationMs$ar$ds();

  public abstract void getSampleDurationSkewMs$ar$ds();

  public abstract void getSampleFrequencyMicro$ar$ds();

  public abstract void getSamplesPerEpoch$ar$ds();

  @Override
  public final boolean isEnabled() {
    return false;
  }

  @Override
  public final int getRateLimitPerSecond() {
    // Integer.MAX_VALUE sets no practical per-second cap.
    return Integer.MAX_VALUE;
  }

  @Override
  public final void getGeneralConfigurationsMetricExtension$ar$ds() {
  }
}

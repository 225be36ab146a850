/*
 * Describes the memory metric settings as abstract getters that a generated builder fills in.
 * Enablement comes from an integer code rather than a boolean, and newBuilder supplies the
 * defaults a caller starts from before overriding them.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.common.base.Optional;

public abstract class MemoryConfigurations implements MetricConfigurations {
  public abstract boolean getCaptureMemoryInfo();

  public abstract void getRecordMemoryPeriodically$ar$ds();

  public abstract void getForceGcBeforeRecordMemory$ar$ds();

  public abstract Optional getMetricExtensionProvider();

  public abstract void getRecordMetricPerProcess$ar$ds();

  public abstract void getRandomizePeriodicMemoryMetricStartTime$ar$ds();

  public abstract void getCaptureDebugMetrics$ar$ds();

  public abstract int getEnablement$ar$edu();

  @Override
  public abstract int getRateLimitPerSecond();

  @Override
  public final boolean isEnabled() {
    // Any enablement code except 2 counts as enabled, so the builder default of 1 gives an enabled
    // configuration.
    return getEnablement$ar$edu() != 2;
  }

  @Override
  public final void getGeneralConfigurationsMetricExtension$ar$ds() {}

  public static MemoryConfigurations$Builder newBuilder() {
    AutoValue_MemoryConfigurations$Builder builder = new AutoValue_MemoryConfigurations$Builder();
    // Defaults are a rate limit of 3 per second, no metric extension provider, memory info
    // captured and enablement code 1.
    builder.rateLimitPerSecond = 3;
    builder.metricExtensionProvider = Optional.absent();
    builder.captureMemoryInfo = true;
    builder.enablement$ar$edu = 1;
    // Marks the primitive properties as already set.
    builder.set$0 = 127;
    return builder;
  }
}

/*
 * Startup metric configuration that is always enabled and never rate limited. Subclasses supply
 * the enablement hook and the optional extension and timestamp providers.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.common.base.Optional;

public abstract class StartupConfigurations implements MetricConfigurations {

  @Override
  public final void getGeneralConfigurationsMetricExtension$ar$ds() {}

  public abstract void getEnablement$ar$edu$ar$ds$7602be75_1();

  /** Returns the rate-limit throttling for this metric. */
  @Override
  public final int getRateLimitPerSecond() {
    // Integer.MAX_VALUE per second sets no practical cap on how many startup events are allowed.
    return Integer.MAX_VALUE;
  }

  /**
   * Returns the metric extension provider for this metric.
   */
  public abstract Optional getMetricExtensionProvider();

  /**
   * An absent Optional means no custom timestamp provider is configured.
   */
  public abstract Optional getCustomTimestampProvider();


  @Override
  public final boolean isEnabled() {
    // This is fixed at true, so enablement cannot be switched off through this method.
    return true;
  }
}

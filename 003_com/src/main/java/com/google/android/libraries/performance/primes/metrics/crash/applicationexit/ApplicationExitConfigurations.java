/*
 * Base configuration for application exit logging that fixes the rate limit at Integer.MAX_VALUE
 * and enablement at true, so neither can be overridden, and leaves subclasses to supply the
 * reporting process short name and the two abstract hooks.
 */
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;

/** Class containing configuration values for application exit logging. */
public abstract class ApplicationExitConfigurations implements MetricConfigurations {
  @Override
  public final int getRateLimitPerSecond() {
    // Integer.MAX_VALUE per second means exit events are in effect never rate limited.
    return Integer.MAX_VALUE;
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  public abstract void getMetricExtensionProvider$ar$ds$f97b345a_0();

  public abstract void getEnablement$ar$edu$ar$ds$7602be75_0();

  /**
   * A final empty body, so subclasses cannot attach a general metric extension here.
   */
  @Override
  public final void getGeneralConfigurationsMetricExtension$ar$ds() {
  }

  public abstract String getReportingProcessShortName();
}

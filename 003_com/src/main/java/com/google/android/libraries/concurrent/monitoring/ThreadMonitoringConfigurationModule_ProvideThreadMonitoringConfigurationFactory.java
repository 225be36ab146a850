/*
 * Builds a ThreadMonitoringConfiguration from the map of timeouts in milliseconds, keyed by pool
 * name, making a new one on each get().
 */
package com.google.android.libraries.concurrent.monitoring;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Generated-style provider of the monitoring configuration, from the app's timeouts by pool. */
public final class ThreadMonitoringConfigurationModule_ProvideThreadMonitoringConfigurationFactory
    implements Factory<ThreadMonitoringConfiguration> {
  private final Provider<Map<String, Long>> timeoutsProvider;

  public ThreadMonitoringConfigurationModule_ProvideThreadMonitoringConfigurationFactory(Provider timeoutsProvider) {
    this.timeoutsProvider = timeoutsProvider;
  }

  @Override
  public final ThreadMonitoringConfiguration get() {
    // The map is handed over as given. A pool missing from it gets the 10 000 ms default when its
    // timeout is read.
    return new ThreadMonitoringConfiguration(timeoutsProvider.get());
  }
}

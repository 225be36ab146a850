/*
 * Builds a TimeAnimatorJankMetricServiceImpl for dependency injection from four stored providers,
 * creating a new instance on each get() call.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import android.app.Application;

import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory_Factory;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TimeAnimatorJankMetricServiceImpl_Factory implements Factory<TimeAnimatorJankMetricServiceImpl> {
  private final Provider<MetricRecorderFactory> metricRecorderFactoryProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;
  private final Provider<JankConfigurations> configsProvider;

  public TimeAnimatorJankMetricServiceImpl_Factory(
      Provider<MetricRecorderFactory> metricRecorderFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<JankConfigurations> configsProvider) {
    // Providers are only stored here; no dependency is resolved until get() runs.
    this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.configsProvider = configsProvider;
  }

  @Override
  public TimeAnimatorJankMetricServiceImpl get() {
    // The recorder and application providers are cast to concrete factory types, so any other
    // Provider implementation there throws ClassCastException; the application is read directly
    // from the InstanceFactory's instance field, the executor is resolved now, and the
    // configurations provider itself is passed in rather than its value.
    return new TimeAnimatorJankMetricServiceImpl(
        ((MetricRecorderFactory_Factory) metricRecorderFactoryProvider).get(),
        (Application) ((InstanceFactory) applicationProvider).instance,
        executorServiceProvider.get(),
        configsProvider);
  }
}

/*
 * Groups the four providers a crash loop monitor needs: a deferred executor, configs, a metric
 * recorder factory and flags. The constructor only stores them in public final fields; no provider
 * is called or checked here.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import javax.inject.Provider;

/** Holds the providers needed to build a crash loop monitor. */
final class CrashLoopMonitorFactory {
  public final Provider deferredExecutorProvider;
  public final Provider configsProvider;
  public final Provider metricRecorderFactoryProvider;
  public final Provider flagsProvider;

  public CrashLoopMonitorFactory(
      Provider deferredExecutorProvider,
      Provider configsProvider,
      Provider metricRecorderFactoryProvider,
      Provider flagsProvider) {
    this.deferredExecutorProvider = deferredExecutorProvider;
    this.configsProvider = configsProvider;
    this.metricRecorderFactoryProvider = metricRecorderFactoryProvider;
    this.flagsProvider = flagsProvider;
  }
}

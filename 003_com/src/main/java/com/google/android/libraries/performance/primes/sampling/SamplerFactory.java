/*
 * Holds six providers as public final fields for other code to read. The constructor only stores
 * them; it neither resolves nor checks any of them.
 */
package com.google.android.libraries.performance.primes.sampling;

import javax.inject.Provider;

public final class SamplerFactory {
  public final Provider contextProvider;
  public final Provider executorProvider;
  public final Provider samplingStrategyFactoryProvider;
  public final Provider enableSamplingProvider;
  /**
   * Kept as a provider, not a value, so whatever it supplies is fetched only when a caller invokes
   * get on this field.
   */
  public final Provider disableSamplingForDebugProvider;
  public final Provider rateLimitingFactoryProvider;

  public SamplerFactory(
      Provider contextProvider,
      Provider executorProvider,
      Provider samplingStrategyFactoryProvider,
      Provider enableSamplingProvider,
      Provider disableSamplingForDebugProvider,
      Provider rateLimitingFactoryProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.samplingStrategyFactoryProvider = samplingStrategyFactoryProvider;
    this.enableSamplingProvider = enableSamplingProvider;
    this.disableSamplingForDebugProvider = disableSamplingForDebugProvider;
    this.rateLimitingFactoryProvider = rateLimitingFactoryProvider;
  }
}

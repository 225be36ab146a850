/*
 * Assembles a SamplingStrategy$Factory from a Random, an ApproximateHistogram and a TimeSource,
 * each taken from its own provider on every get. The Random is chosen the same way as in the
 * histogram factory: a bound Random in the Optional wins, and otherwise the default provider's
 * Random is used.
 */
package com.google.android.libraries.performance.primes.sampling;

import com.google.common.base.Optional;
import com.google.common.time.TimeSource;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Random;

public final class CommonModule_ProvideSamplingStrategyFactoryFactory implements Factory {
  private final Provider optionalRandomProvider;

  private final Provider defaultRandomProvider;

  private final Provider approximateHistogramProvider;

  private final Provider timeSourceProvider;

  public CommonModule_ProvideSamplingStrategyFactoryFactory(
      Provider optionalRandomProvider,
      Provider defaultRandomProvider,
      Provider approximateHistogramProvider,
      Provider timeSourceProvider) {
    this.optionalRandomProvider = optionalRandomProvider;
    this.defaultRandomProvider = defaultRandomProvider;
    this.approximateHistogramProvider = approximateHistogramProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public final Object get() {
    // The optional-Random provider must be an InstanceFactory, since its instance field is read
    // without calling get.
    Optional optionalRandom = (Optional) ((InstanceFactory) optionalRandomProvider).instance;
    Random defaultRandom = (Random) defaultRandomProvider.get();
    ApproximateHistogram approximateHistogram =
        (ApproximateHistogram) approximateHistogramProvider.get();
    TimeSource timeSource = (TimeSource) timeSourceProvider.get();
    // Optional.or returns the held value, or else its argument. With Optional.absent(),
    // defaultRandom is passed on; with Optional.of(r), r is passed and defaultRandom is ignored.
    return new SamplingStrategy$Factory(
        (Random) optionalRandom.or(defaultRandom), approximateHistogram, timeSource);
  }
}

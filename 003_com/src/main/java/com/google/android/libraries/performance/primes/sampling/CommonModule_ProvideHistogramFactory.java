/*
 * Creates an ApproximateHistogram driven by an optionally bound Random, and falls back to the
 * default Random when the Optional is absent.
 */
package com.google.android.libraries.performance.primes.sampling;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Random;

public final class CommonModule_ProvideHistogramFactory implements Factory {
  private final Provider optionalRandomProvider;

  private final Provider defaultRandomProvider;

  public CommonModule_ProvideHistogramFactory(
      Provider optionalRandomProvider, Provider defaultRandomProvider) {
    this.optionalRandomProvider = optionalRandomProvider;
    this.defaultRandomProvider = defaultRandomProvider;
  }

  @Override
  public final Object get() {
    // The optional-Random provider must be an InstanceFactory because its instance field is read
    // directly. The default Random is fetched on every get, even when the Optional's value wins.
    Optional optionalRandom = (Optional) ((InstanceFactory) optionalRandomProvider).instance;
    Random defaultRandom = (Random) defaultRandomProvider.get();
    return new ApproximateHistogram((Random) optionalRandom.or(defaultRandom));
  }
}

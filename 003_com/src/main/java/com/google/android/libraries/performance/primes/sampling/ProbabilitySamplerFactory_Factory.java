/*
 * Creates a new ProbabilitySamplerFactory on each get and hands it the Random provider itself, so
 * no Random is requested here.
 */
package com.google.android.libraries.performance.primes.sampling;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProbabilitySamplerFactory_Factory implements Factory {
  private final Provider randomProvider;

  public ProbabilitySamplerFactory_Factory(Provider randomProvider) {
    this.randomProvider = randomProvider;
  }

  @Override
  public final ProbabilitySamplerFactory get() {
    return new ProbabilitySamplerFactory(randomProvider);
  }
}

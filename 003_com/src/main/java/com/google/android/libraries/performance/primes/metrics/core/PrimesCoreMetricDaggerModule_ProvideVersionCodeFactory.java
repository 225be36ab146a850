/*
 * Exposes only the version code from the shared name-and-code value, so consumers can inject a
 * plain Integer without depending on the pair type.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory implements Factory<Integer> {

  private final Provider<PrimesCoreMetricDaggerModule$VersionNameAndCode> versionNameAndCodeProvider;

  public PrimesCoreMetricDaggerModule_ProvideVersionCodeFactory(
      Provider<PrimesCoreMetricDaggerModule$VersionNameAndCode> versionNameAndCodeProvider) {
    this.versionNameAndCodeProvider = versionNameAndCodeProvider;
  }

  @Override
  public Integer get() {
    // Yields 0 when the package lookup failed, because the pair factory falls back to a zero code.
    return versionNameAndCodeProvider.get().versionCode;
  }
}

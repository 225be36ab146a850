/*
 * Exposes only the version name from the shared name-and-code value, so consumers can inject a
 * plain String without depending on the pair type.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrimesCoreMetricDaggerModule_ProvideVersionNameFactory implements Factory<String> {

  private final Provider<PrimesCoreMetricDaggerModule$VersionNameAndCode> versionNameAndCodeProvider;

  public PrimesCoreMetricDaggerModule_ProvideVersionNameFactory(
      Provider<PrimesCoreMetricDaggerModule$VersionNameAndCode> versionNameAndCodeProvider) {
    this.versionNameAndCodeProvider = versionNameAndCodeProvider;
  }

  @Override
  public String get() {
    // Can be null, either when the package lookup failed or when the package declares no version
    // name.
    return versionNameAndCodeProvider.get().versionName;
  }
}

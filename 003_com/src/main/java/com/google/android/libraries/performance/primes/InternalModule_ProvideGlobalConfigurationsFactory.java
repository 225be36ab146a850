/*
 * Hands the optional global configurations from the injected PrimesConfigurations straight
 * through, with no default filled in, so an absent value stays absent.
 */
package com.google.android.libraries.performance.primes;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideGlobalConfigurationsFactory implements Factory<Optional<PrimesGlobalConfigurations>> {
  private final Provider<PrimesConfigurations> configurationsProvider;

  public InternalModule_ProvideGlobalConfigurationsFactory(Provider<PrimesConfigurations> configurationsProvider) {
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public final Optional<PrimesGlobalConfigurations> get() {
    Optional<PrimesGlobalConfigurations> globalConfigurations = configurationsProvider.get().globalConfigurations();
    // Only the Optional itself must be non-null; an empty Optional passes this check.
    Preconditions.checkNotNull$ar$ds$40668187_3(globalConfigurations, "Cannot return null from a non-@Nullable @Provides method");
    return globalConfigurations;
  }
}

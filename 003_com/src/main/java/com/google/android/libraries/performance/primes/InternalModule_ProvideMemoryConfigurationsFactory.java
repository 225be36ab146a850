/*
 * Passes through the MemoryConfigurations held by the injected PrimesConfigurations. Unlike the
 * Optional-based configuration factories here, it substitutes no default.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.memory.MemoryConfigurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideMemoryConfigurationsFactory implements Factory<MemoryConfigurations> {
  private final Provider<PrimesConfigurations> configurationsProvider;

  public InternalModule_ProvideMemoryConfigurationsFactory(Provider<PrimesConfigurations> configurationsProvider) {
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public final MemoryConfigurations get() {
    MemoryConfigurations memoryConfigurations = configurationsProvider.get().memoryConfigurations();
    // A null from memoryConfigurations() is stopped here with Dagger's provides-method message
    // rather than being injected.
    Preconditions.checkNotNull$ar$ds$40668187_3(memoryConfigurations, "Cannot return null from a non-@Nullable @Provides method");
    return memoryConfigurations;
  }
}

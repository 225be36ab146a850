/*
 * Supplies StorageConfigurations, whatever the class name suggests. It returns the ones held by
 * the injected PrimesConfigurations when present. Otherwise it returns a default from a fresh
 * builder on which only setEnabled$ar$ds$ef0deac_0 is called, given false.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations$Builder;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvidePackageConfigurationsFactory implements Factory<StorageConfigurations> {
  private final Provider<PrimesConfigurations> configurationsProvider;

  public InternalModule_ProvidePackageConfigurationsFactory(Provider<PrimesConfigurations> configurationsProvider) {
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public final StorageConfigurations get() {
    Optional<StorageConfigurations> storageConfigurations = configurationsProvider.get().storageConfigurations();
    StorageConfigurations$Builder newBuilder = StorageConfigurations.newBuilder();
    newBuilder.setEnabled$ar$ds$ef0deac_0(false);
    // Optional.or gives the supplied configuration when present. The default is still built first
    // and is discarded in that case.
    StorageConfigurations or = storageConfigurations.or(newBuilder.build());
    Preconditions.checkNotNull$ar$ds$40668187_3(or, "Cannot return null from a non-@Nullable @Provides method");
    return or;
  }
}

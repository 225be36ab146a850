/*
 * Supplies the startup configurations from a provider that holds an Optional. It falls back to a
 * configuration whose two optional fields are both absent.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.common.base.Absent;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PrimesStartupDaggerModule_ProvideStartupConfigurationsFactory implements Factory {
  private final Provider configsProvider;

  public PrimesStartupDaggerModule_ProvideStartupConfigurationsFactory(Provider configsProvider) {
    this.configsProvider = configsProvider;
  }

  @Override
  public final Object get() {
    // The cast assumes the provider is an InstanceFactory. Any other Provider makes this line
    // throw ClassCastException.
    Optional instance = (Optional) ((InstanceFactory) configsProvider).instance;
    // The provided value wins when present; otherwise a new default object is built on every call.
    return (StartupConfigurations) instance.or(new AutoValue_StartupConfigurations(Absent.INSTANCE, Absent.INSTANCE));
  }
}

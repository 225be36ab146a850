/*
 * Dagger factory that creates an AccountDependenciesFactory from the two factory providers, which
 * stay unresolved so that the per-account loader can get fresh instances from them later.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImplFactory;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulatorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountDependenciesFactory_Factory implements Factory<AccountDependenciesFactory> {
  private final Provider<DataSourcesCacheImplFactory> dataSourcesCacheImplFactoryProvider;
  private final Provider<LocalDenylistSimulatorFactory> localDenylistSimulatorFactoryProvider;

  public AccountDependenciesFactory_Factory(
      Provider<DataSourcesCacheImplFactory> dataSourcesCacheImplFactoryProvider,
      Provider<LocalDenylistSimulatorFactory> localDenylistSimulatorFactoryProvider) {
    this.dataSourcesCacheImplFactoryProvider = dataSourcesCacheImplFactoryProvider;
    this.localDenylistSimulatorFactoryProvider = localDenylistSimulatorFactoryProvider;
  }

  @Override
  public final AccountDependenciesFactory get() {
    // Returns a new instance on every call and hands over the providers themselves, not their
    // values.
    return new AccountDependenciesFactory(dataSourcesCacheImplFactoryProvider, localDenylistSimulatorFactoryProvider);
  }
}

package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImplFactory;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulatorFactory;

import javax.inject.Provider;

/**
 * The factories an account's {@link AccountDependencies} are built from; the cache loader reads
 * them from these providers each time it builds the dependencies of an account.
 */
public final class AccountDependenciesFactory {
  public final Provider dataSourcesCacheImplFactoryProvider;
  public final Provider localDenylistSimulatorFactoryProvider;

  public AccountDependenciesFactory(
      Provider<DataSourcesCacheImplFactory> dataSourcesCacheImplFactoryProvider,
      Provider<LocalDenylistSimulatorFactory> localDenylistSimulatorFactoryProvider) {
    this.dataSourcesCacheImplFactoryProvider = dataSourcesCacheImplFactoryProvider;
    this.localDenylistSimulatorFactoryProvider = localDenylistSimulatorFactoryProvider;
  }
}

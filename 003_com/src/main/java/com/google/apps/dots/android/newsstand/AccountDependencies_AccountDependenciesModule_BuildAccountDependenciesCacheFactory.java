/*
 * Builds the Guava LoadingCache that maps each Account to its AccountDependencies. A miss runs the
 * loader, which makes a new instance from factories taken from the AccountDependenciesFactory
 * providers. Removal logs the key and cause and then disposes the removed instance.
 */
package com.google.apps.dots.android.newsstand;

import android.accounts.Account;

import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImplFactory;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulatorFactory;
import com.google.common.base.Function;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader$FunctionToCacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.cache.RemovalListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Objects;

/**
 * Builds the cache of {@link AccountDependencies}. It keeps dependencies for at most 2 accounts so
 * that memory usage is bounded, and disposes the dependencies of removed accounts.
 */
public final class AccountDependencies_AccountDependenciesModule_BuildAccountDependenciesCacheFactory implements Factory<LoadingCache<Account, AccountDependencies>> {
  private final Provider<AccountDependenciesFactory> factoryProvider;

  public AccountDependencies_AccountDependenciesModule_BuildAccountDependenciesCacheFactory(Provider<AccountDependenciesFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final LoadingCache<Account, AccountDependencies> get() {
    AccountDependenciesFactory factory = factoryProvider.get();
    CacheBuilder builder = new CacheBuilder();
    // With a limit of 2, loading a third account makes the cache evict an entry, and the removal
    // listener below then disposes it.
    builder.maximumSize$ar$ds(2L);
    // A hint for how many threads may update the cache at the same time.
    builder.concurrencyLevel$ar$ds(2);
    // Runs for every removal cause, including size eviction, explicit invalidation and
    // replacement, and the cause is logged. After disposal, the removed instance's
    // checkIsNotDisposed and getDataSources fail, even for callers that still hold a reference to
    // it.
    RemovalListener removalListener = notification -> {
      AccountDependencies.logger.atInfo()
          .withInjectedLogSite("com/google/apps/dots/android/newsstand/AccountDependencies$AccountDependenciesModule",
              "buildAccountDependenciesCache", 125, "AccountDependencies.java")
          .log("Removing AccountDependencies for %s due to %s", notification.getKey(), notification.cause);
      ((AccountDependencies) notification.getValue()).dispose();
    };
    builder.removalListener$ar$ds(removalListener);
    // Runs on a cache miss. It resolves both factory providers again for each account it loads.
    Function loader = o -> {
      Account account = (Account) o;
      AccountDependencies.logger.atInfo()
          .withInjectedLogSite("com/google/apps/dots/android/newsstand/AccountDependencies$AccountDependenciesModule",
              "buildAccountDependenciesCache", 135, "AccountDependencies.java")
          .log("Building AccountDependencies for %s", account);
      // Fails with a NullPointerException before any factory is resolved.
      Objects.requireNonNull(account);
      DataSourcesCacheImplFactory dataSourcesCacheImplFactory =
          (DataSourcesCacheImplFactory) factory.dataSourcesCacheImplFactoryProvider.get();
      LocalDenylistSimulatorFactory localDenylistSimulatorFactory =
          (LocalDenylistSimulatorFactory) factory.localDenylistSimulatorFactoryProvider.get();
      return new AccountDependencies(account, dataSourcesCacheImplFactory, localDenylistSimulatorFactory);
    };
    // Adapts the Function to a CacheLoader, so get(account) loads and stores the result.
    return builder.build(new CacheLoader$FunctionToCacheLoader(loader));
  }
}

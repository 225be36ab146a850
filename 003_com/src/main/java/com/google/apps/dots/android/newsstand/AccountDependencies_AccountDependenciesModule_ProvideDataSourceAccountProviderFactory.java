/*
 * Dagger factory that resolves the shared per-account cache on each get and returns a new
 * synthetic lambda instance that captures it.
 */
package com.google.apps.dots.android.newsstand;

import android.accounts.Account;

import com.google.common.cache.LoadingCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountDependencies_AccountDependenciesModule_ProvideDataSourceAccountProviderFactory implements Factory {
  private final Provider<LoadingCache<Account, AccountDependencies>> loadingCacheProvider;

  public AccountDependencies_AccountDependenciesModule_ProvideDataSourceAccountProviderFactory(Provider<LoadingCache<Account, AccountDependencies>> loadingCacheProvider) {
    this.loadingCacheProvider = loadingCacheProvider;
  }

  @Override
  public final Object get() {
    LoadingCache<Account, AccountDependencies> cache = loadingCacheProvider.get();
    // Each call creates a new wrapper around the cache that was just resolved. The raw Factory
    // type means callers receive it as Object.
    return new AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0(cache);
  }
}

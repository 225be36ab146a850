package com.google.apps.dots.android.newsstand;

import android.accounts.Account;

import com.google.apps.dots.android.modules.inject.AccountScopedProvider;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.common.cache.LoadingCache;

/**
 * The data source account provider: the data sources of an account, read through the cache of
 * account dependencies (built on first use; fails once that account's dependencies are disposed).
 */
public final class AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0
    implements AccountScopedProvider {
  public final LoadingCache f$0;

  public AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0(LoadingCache cache) {
    this.f$0 = cache;
  }

  @Override
  public final DataSourcesCacheImpl get(Account account) {
    return ((AccountDependencies) f$0.getUnchecked(account)).getDataSources();
  }
}

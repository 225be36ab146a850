package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;

import dagger.Lazy;

/**
 * The account's data sources, as the app's editions and screens name them: the cache of the
 * account's card lists (see DataSourcesCacheImpl, which makes each kind of list).
 */
public abstract class DataSources extends DataSourcesCache {

  protected DataSources(Context appContext, Account account, Lazy serverUris,
      MemoryUtil memoryUtil, CacheTrimmer cacheTrimmer) {
    super(appContext, account, serverUris, memoryUtil, cacheTrimmer);
  }
}

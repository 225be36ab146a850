/*
 * Defines a per-account cache of store results keyed by StoreRequest, with get, put and clear,
 * each of which may throw MissingClientConfigException; it is also a TrimmableCache.
 */
package com.google.apps.dots.android.modules.store;

import android.accounts.Account;

import com.google.apps.dots.android.modules.store.exceptions.MissingClientConfigException;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;

public interface StoreCache extends TrimmableCache {

  public <T> CacheItem<T> get(Account account, StoreRequest request) throws MissingClientConfigException;

  public void put(Account account, StoreRequest request, CacheItem<?> cacheItem)
      throws MissingClientConfigException;

  public void clear(Account account, StoreRequest request) throws MissingClientConfigException;
}

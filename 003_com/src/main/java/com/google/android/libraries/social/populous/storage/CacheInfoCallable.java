/*
 * Wraps the cache info DAO lookup as a Callable so it can be run on an executor; each call does a
 * fresh read and returns its Optional unchanged.
 */
package com.google.android.libraries.social.populous.storage;

import com.google.common.base.Optional;

import java.util.concurrent.Callable;

/** Internal callable to query the cache info table. */
public final class CacheInfoCallable implements Callable<Optional<CacheInfoEntity>> {
  private final DatabaseManager databaseManager;

  public CacheInfoCallable(DatabaseManager databaseManager) {
    this.databaseManager = databaseManager;
  }

  @Override
  public Optional<CacheInfoEntity> call() {
    return databaseManager.cacheInfoDao().get();
  }
}

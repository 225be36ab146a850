package com.google.android.libraries.social.populous.storage;

import java.util.concurrent.Callable;

/** Reads the cache info row (an Optional) from the database. */
public final class AsyncCacheInfoProvider$$ExternalSyntheticLambda0 implements Callable {
  public final DatabaseManager f$0;

  public AsyncCacheInfoProvider$$ExternalSyntheticLambda0(DatabaseManager databaseManager) {
    this.f$0 = databaseManager;
  }

  @Override
  public final Object call() {
    return f$0.cacheInfoDao().get();
  }
}

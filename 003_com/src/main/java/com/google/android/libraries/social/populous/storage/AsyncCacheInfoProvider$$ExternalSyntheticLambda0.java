package com.google.android.libraries.social.populous.storage;

import java.util.concurrent.Callable;

/** Reads the cache info row: runs the first-commit {@link CacheInfoCallable} (same capture). */
public final class AsyncCacheInfoProvider$$ExternalSyntheticLambda0 implements Callable {
  public final DatabaseManager f$0;

  public AsyncCacheInfoProvider$$ExternalSyntheticLambda0(DatabaseManager databaseManager) {
    this.f$0 = databaseManager;
  }

  @Override
  public final Object call() {
    return new CacheInfoCallable(f$0).call();
  }
}

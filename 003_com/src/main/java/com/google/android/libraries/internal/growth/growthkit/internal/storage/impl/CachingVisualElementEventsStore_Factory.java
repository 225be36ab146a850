/*
 * Dagger factory that builds a new CachingVisualElementEventsStore on each get(), from a SQLite
 * store and a background executor.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachingVisualElementEventsStore_Factory implements Factory {
  private final Provider sqliteStoreProvider;

  private final Provider backgroundExecutorProvider;

  public CachingVisualElementEventsStore_Factory(
      Provider sqliteStoreProvider,
      Provider backgroundExecutorProvider) {
    this.sqliteStoreProvider = sqliteStoreProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public Object get() {
    // The provider must be a SqliteVisualElementEventsStore_Factory or the cast throws
    // ClassCastException.
    SqliteVisualElementEventsStore sqliteStore = ((SqliteVisualElementEventsStore_Factory) sqliteStoreProvider).get();
    ListeningScheduledExecutorService backgroundExecutor =
        (ListeningScheduledExecutorService) backgroundExecutorProvider.get();
    // Each call makes a new caching store with its own cache, so separate instances never share
    // pending records.
    return new CachingVisualElementEventsStore(sqliteStore, backgroundExecutor);
  }
}

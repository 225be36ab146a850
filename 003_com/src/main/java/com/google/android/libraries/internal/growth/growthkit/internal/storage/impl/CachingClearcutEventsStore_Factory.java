/*
 * Dagger factory that builds a new CachingClearcutEventsStore on each get(), pulling the SQLite
 * store and the background executor from their providers.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.impl.AndroidClock;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachingClearcutEventsStore_Factory implements Factory {
  private final Provider sqliteStoreProvider;

  private final Provider clockProvider;

  private final Provider backgroundExecutorProvider;

  public CachingClearcutEventsStore_Factory(
      Provider sqliteStoreProvider, Provider clockProvider,
      Provider backgroundExecutorProvider) {
    this.sqliteStoreProvider = sqliteStoreProvider;
    this.clockProvider = clockProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public Object get() {
    // The cast requires this provider to be a SqliteClearcutEventsStore_Factory; any other
    // provider type throws ClassCastException.
    SqliteClearcutEventsStore sqliteStore = ((SqliteClearcutEventsStore_Factory) sqliteStoreProvider).get();
    AndroidClock clock = (AndroidClock) clockProvider.get();
    ListeningScheduledExecutorService backgroundExecutor =
        (ListeningScheduledExecutorService) backgroundExecutorProvider.get();
    // A new caching store, and therefore a new record cache, is made per call, so two instances
    // built here do not share pending events.
    return new CachingClearcutEventsStore(sqliteStore, backgroundExecutor);
  }
}

/*
 * Puts a write cache in front of the SQLite visual element event store, toggled by the same
 * storage flag as the clearcut store. With the flag on, an EventRecordCache owns pending records
 * and writes each list in one database transaction, and each cleanup, count query or clearAll
 * waits for the cache to flush before asking SQLite. With the flag off, every method calls SQLite
 * directly.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.storage.VisualElementEventsStore;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import googledata.experiments.mobile.growthkit_android.features.Storage;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * An implementation of {@link VisualElementEventsStore} which delegates to an existing {@link
 * VisualElementEventsStore}, but caches events before writing them.
 */
final class CachingVisualElementEventsStore implements VisualElementEventsStore {

  public final SqliteVisualElementEventsStore sqliteStore;

  private final EventRecordCache recordCache;

  public CachingVisualElementEventsStore(
      SqliteVisualElementEventsStore sqliteStore,
      ListeningScheduledExecutorService backgroundExecutor) {
    this.sqliteStore = sqliteStore;
    // The writer runs the visual element insert lambda over the full list inside one transaction;
    // the cache is scheduled on the background executor in seconds.
    this.recordCache =
        new EventRecordCache(
            records -> sqliteStore.growthDbHelper.asyncSQLiteDatabase.executeTransaction(
                new SqliteVisualElementEventsStore$$ExternalSyntheticLambda3((List) records)),
            backgroundExecutor, TimeUnit.SECONDS);
  }

  @Override
  public ListenableFuture cleanupForAccountsNotOnDevice(
      final Collection accountNames) {
    // The flag is checked per call, so switching it changes behaviour without rebuilding the
    // store.
    if (!Storage.enableEventStoreWriteCache()) {
      return sqliteStore.cleanupForAccountsNotOnDevice(accountNames);
    }
    // Deleting before flushing could leave cached events for removed accounts to be written
    // afterwards, so the flush comes first.
    return flushAndDelegate(() -> sqliteStore.cleanupForAccountsNotOnDevice(accountNames));
  }

  @Override
  public ListenableFuture cleanupEventsBeforeTimestampMs(final long timestampMs) {
    if (!Storage.enableEventStoreWriteCache()) {
      return sqliteStore.cleanupEventsBeforeTimestampMs(timestampMs);
    }
    return flushAndDelegate(() -> sqliteStore.cleanupEventsBeforeTimestampMs(timestampMs));
  }

  @Override
  public ListenableFuture getEventsCounts(
      final String accountName, final Iterable eventCodes) {
    if (!Storage.enableEventStoreWriteCache()) {
      return sqliteStore.getEventsCounts(accountName, eventCodes);
    }
    return flushAndDelegate(() -> sqliteStore.getEventsCounts(accountName, eventCodes));
  }

  @Override
  public ListenableFuture getAllEventsCounts(final String accountName) {
    if (!Storage.enableEventStoreWriteCache()) {
      return sqliteStore.getAllEventsCounts(accountName);
    }
    return flushAndDelegate(() -> sqliteStore.getAllEventsCounts(accountName));
  }

  @Override
  public ListenableFuture clearAll() {
    if (!Storage.enableEventStoreWriteCache()) {
      return sqliteStore.clearAll();
    }
    return flushAndDelegate(sqliteStore::clearAll);
  }

  /**
   * Flushes pending writes before delegating to the given callable.
   */
  private ListenableFuture flushAndDelegate(AsyncCallable delegate) {
    // The delegate runs only after a successful flush, on the thread that completes it; a failed
    // flush fails the returned future and the delegate is never called.
    return AbstractTransformFuture.createAsync(recordCache.flush(), unused -> delegate.call(), DirectExecutor.INSTANCE);
  }
}

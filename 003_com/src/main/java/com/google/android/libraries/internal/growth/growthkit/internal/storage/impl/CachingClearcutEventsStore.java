/*
 * Sits in front of the SQLite clearcut event store. When the write-cache flag is on, new events go
 * to an EventRecordCache whose writer stores a list of records in one database transaction. Every
 * count query, cleanup and clearAll first chains on the cache's flush, so cached events reach
 * SQLite before the query or deletion runs. When the flag is off, each call goes straight to the
 * SQLite store. The flag is read on every call, not once at construction.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.storage.ClearcutEventsStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.records.ClearcutEventRecord;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.identity.growth.proto.Promotion$ClearcutEvent;

import googledata.experiments.mobile.growthkit_android.features.Storage;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * An implementation of {@link ClearcutEventsStore} which delegates to an existing {@link
 * ClearcutEventsStore}, but caches events before writing them.
 */
final class CachingClearcutEventsStore implements ClearcutEventsStore {

  public final SqliteClearcutEventsStore sqliteStore;

  private final EventRecordCache recordCache;

  public CachingClearcutEventsStore(
      SqliteClearcutEventsStore sqliteStore, ListeningScheduledExecutorService backgroundExecutor) {
    this.sqliteStore = sqliteStore;
    // The writer lambda hands the whole list to a single executeTransaction on the SQLite store's
    // database; the cache also gets the background executor and seconds as its time unit.
    this.recordCache =
        new EventRecordCache(
            records -> sqliteStore.growthDbHelper.asyncSQLiteDatabase.executeTransaction(
                new SqliteClearcutEventsStore$$ExternalSyntheticLambda5((List) records)),
            backgroundExecutor,
            TimeUnit.SECONDS);
  }

  @Override
  public ListenableFuture addEvent(String accountName, Promotion$ClearcutEvent event) {
    if (!Storage.enableEventStoreWriteCache()) {
      // With the cache off the event is written directly and no record or timestamp is built here.
      return sqliteStore.addEvent(accountName, event);
    }
    EventRecordCache recordCache = this.recordCache;
    // The timestamp is taken now, when the event is added, so a later batched write still stores
    // the time the event happened.
    ClearcutEventRecord eventRecord =
        ClearcutEventRecord.create(accountName, event, System.currentTimeMillis());
    // The add is routed through the cache after any pending flush, and the caller gets the cache's
    // future rather than a database write future.
    return recordCache.executeAfterPendingFlush(
        new EventRecordCache$$ExternalSyntheticLambda2(recordCache, eventRecord));
  }

  @Override
  public ListenableFuture cleanupEventsForAccountsNotOnDevice(
      final Collection accountNames) {
    if (!Storage.enableEventStoreWriteCache()) {
      return sqliteStore.cleanupEventsForAccountsNotOnDevice(accountNames);
    }
    // accountNames is captured by the lambda and read only once the flush completes, so the caller
    // should not change the collection before then.
    return flushAndDelegate(() -> sqliteStore.cleanupEventsForAccountsNotOnDevice(accountNames));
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
    // Guava's createAsync runs the delegate only if the flush succeeds; a failed flush fails the
    // returned future with the same cause. The flush result is ignored, and the direct executor
    // runs the delegate on whichever thread completes the flush.
    return AbstractTransformFuture.createAsync(recordCache.flush(), unused -> delegate.call(), DirectExecutor.INSTANCE);
  }
}

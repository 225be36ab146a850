package com.google.android.libraries.internal.growth.growthkit.internal.storage;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;

/** The visual element events reported per account, kept to count them for targeting. */
public interface VisualElementEventsStore {
  /** Deletes the events of every account but the given ones. */
  ListenableFuture cleanupForAccountsNotOnDevice(Collection accountNames);

  ListenableFuture cleanupEventsBeforeTimestampMs(long timestampMs);

  /** Completes with how often each of the given events was seen. */
  ListenableFuture getEventsCounts(String accountName, Iterable eventCodes);

  ListenableFuture getAllEventsCounts(String accountName);

  ListenableFuture clearAll();
}

package com.google.android.libraries.internal.growth.growthkit.internal.storage;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.growth.proto.Promotion$ClearcutEvent;

import java.util.Collection;

/** The Clearcut events reported per account, kept to count them for targeting. */
public interface ClearcutEventsStore {
  ListenableFuture addEvent(String accountName, Promotion$ClearcutEvent event);

  /** Completes with a map of each event (log source, code and package) to how often it was seen. */
  ListenableFuture getAllEventsCounts(String accountName);

  /** As getAllEventsCounts, for the given event codes only. */
  ListenableFuture getEventsCounts(String accountName, Iterable eventCodes);

  /** Deletes the events of every account but the given ones. */
  ListenableFuture cleanupEventsForAccountsNotOnDevice(Collection accountNames);

  ListenableFuture cleanupEventsBeforeTimestampMs(long timestampMs);

  ListenableFuture clearAll();
}

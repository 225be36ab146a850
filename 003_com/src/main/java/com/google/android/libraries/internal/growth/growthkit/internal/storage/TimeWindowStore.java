package com.google.android.libraries.internal.growth.growthkit.internal.storage;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

/** Messages kept by key, each for a time window. */
public interface TimeWindowStore {
  /** Keeps the message under the key for the window from start to end (ms). */
  ListenableFuture put$ar$ds$f5cb34cc_0(String key, MessageLite message, long windowStartTimestamp, long windowEndTimestamp);

  /** Completes with the records (TimeWindowStoreRecord) whose window is open at that time. */
  ListenableFuture getAllWithOpenWindow$ar$ds(long timestamp);

  /** Drops the records whose window ended before the cut-off time. */
  ListenableFuture clearWindowsForAccountEndingBeforeCutOffTime$ar$ds(long cutOffTime);
}

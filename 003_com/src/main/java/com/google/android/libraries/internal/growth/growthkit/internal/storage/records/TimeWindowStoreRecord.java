package com.google.android.libraries.internal.growth.growthkit.internal.storage.records;

import com.google.protobuf.MessageLite;

/** A message kept in a time window store, with its key and window (ms). */
public final class TimeWindowStoreRecord {
  public final String key;
  public final MessageLite message;
  public final long windowStartTimestamp;
  public final long windowEndTimestamp;

  public TimeWindowStoreRecord(String key, MessageLite message, long windowStartTimestamp, long windowEndTimestamp) {
    this.key = key;
    this.message = message;
    this.windowStartTimestamp = windowStartTimestamp;
    this.windowEndTimestamp = windowEndTimestamp;
  }
}

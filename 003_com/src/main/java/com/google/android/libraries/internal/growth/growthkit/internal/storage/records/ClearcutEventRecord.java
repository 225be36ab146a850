package com.google.android.libraries.internal.growth.growthkit.internal.storage.records;

import com.google.identity.growth.proto.Promotion$ClearcutEvent;

/** A Clearcut event reported for an account, with the time it was reported, waiting to be stored. */
public final class ClearcutEventRecord {
  public final String accountName;
  public final Promotion$ClearcutEvent event;
  public final long timestampMs;

  private ClearcutEventRecord(String accountName, Promotion$ClearcutEvent event, long timestampMs) {
    this.accountName = accountName;
    this.event = event;
    this.timestampMs = timestampMs;
  }

  public static ClearcutEventRecord create(String accountName, Promotion$ClearcutEvent event, long timestampMs) {
    return new ClearcutEventRecord(accountName, event, timestampMs);
  }
}

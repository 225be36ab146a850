package com.google.android.libraries.internal.growth.growthkit.internal.storage.records;

import com.google.identity.growth.proto.Promotion$VisualElementEvent;

/** A visual element event reported for an account, with the time it was reported, waiting to be stored. */
public final class VisualElementEventRecord {
  public final String accountName;
  public final Promotion$VisualElementEvent event;
  public final long timestampMs;

  private VisualElementEventRecord(String accountName, Promotion$VisualElementEvent event, long timestampMs) {
    this.accountName = accountName;
    this.event = event;
    this.timestampMs = timestampMs;
  }

  public static VisualElementEventRecord create(String accountName, Promotion$VisualElementEvent event, long timestampMs) {
    return new VisualElementEventRecord(accountName, event, timestampMs);
  }
}

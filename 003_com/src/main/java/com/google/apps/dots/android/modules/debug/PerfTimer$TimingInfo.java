/*
 * Holds the start and end times, transfer sizes and thread ids for one timed event. endMs keeps
 * Long.MIN_VALUE as a marker until an end time is stamped, and hasEnd tests for that marker.
 * toString reports a duration of 0 unless the end time is after the start, and leaves out null
 * fields.
 */
package com.google.apps.dots.android.modules.debug;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;

/**
 * All the information about an open timing event.
 */
public final class PerfTimer$TimingInfo {

  public final long startMs;
  // Default to Long.MIN_VALUE until set.
  public long endMs = Long.MIN_VALUE;
  public Long sizeUp;
  public Long sizeDown;

  private final Integer startThreadId;
  /** Set together with endMs. */
  public Integer endThreadId;

  public PerfTimer$TimingInfo(long startMs, Integer startThreadId) {
    this.startMs = startMs;
    this.startThreadId = startThreadId;
  }

  public final boolean hasEnd() {
    return endMs != Long.MIN_VALUE;
  }

  @Override
  public final String toString() {
    MoreObjects$ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add$ar$ds$3eedd184_0("start", startMs);
    toStringHelper.addHolder$ar$ds$765292d4_0("end", hasEnd() ? Long.valueOf(endMs) : null);
    long duration = 0;
    // Before an end time is set, endMs is Long.MIN_VALUE, so this check also yields 0 instead of a
    // huge negative value; for example, start 100 and end 350 gives 250.
    if (endMs > startMs) {
      duration = endMs - startMs;
    }
    toStringHelper.add$ar$ds$3eedd184_0("duration", duration);
    toStringHelper.addHolder$ar$ds$765292d4_0("sizeUp", sizeUp);
    toStringHelper.addHolder$ar$ds$765292d4_0("sizeDown", sizeDown);
    toStringHelper.addHolder$ar$ds$765292d4_0("startThread", startThreadId);
    toStringHelper.addHolder$ar$ds$765292d4_0("endThread", endThreadId);

    toStringHelper.omitNullValues$ar$ds();

    return toStringHelper.toString();
  }
}

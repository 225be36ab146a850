/*
 * Keeps a running count, sum, maximum and minimum of long values and converts them into an
 * AggregatedData proto. recordValue takes no lock, while threadSafeRecordValue, record and toProto
 * synchronize on this instance so that concurrent callers see a consistent snapshot.
 */
package com.google.android.libraries.performance.primes.aggregation.impl;

import logs.proto.wireless.performance.mobile.AggregatedMetricProto$AggregatedData;
import logs.proto.wireless.performance.mobile.AggregatedMetricProto$AggregatedData$Builder;

/**
 * Summary statistics of a sequence of {@code long} values. Not thread-safe, but contains
 * thread-safe wrapper methods.
 */
public final class SummaryAggregator {
  /**
   * These start at the opposite extremes, so the first recorded value replaces both; with a count
   * of zero they are exported unchanged, e.g. max stays Long.MIN_VALUE.
   */
  public long max = Long.MIN_VALUE;
  public long min = Long.MAX_VALUE;
  public long sum;
  public int count;

  public void recordValue(long value) {
    count++;
    sum += value;
    max = Math.max(max, value);
    min = Math.min(min, value);
  }

  synchronized void threadSafeRecordValue(long value) {
    recordValue(value);
  }

  /**
   * Merges another summary: counts and sums add and the extremes combine, e.g. max(5, 9) = 9; an
   * empty other leaves min and max unchanged because its sentinel values never win.
   */
  synchronized void record(SummaryAggregator other) {
    count += other.count;
    sum += other.sum;
    max = Math.max(max, other.max);
    min = Math.min(min, other.min);
  }

  public synchronized AggregatedMetricProto$AggregatedData toProto() {
    AggregatedMetricProto$AggregatedData$Builder builder =
        (AggregatedMetricProto$AggregatedData$Builder)
            AggregatedMetricProto$AggregatedData.DEFAULT_INSTANCE.createBuilder();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    AggregatedMetricProto$AggregatedData aggregatedData =
        (AggregatedMetricProto$AggregatedData) builder.instance;
    aggregatedData.bitField0_ |= 1;
    aggregatedData.count_ = count;
    aggregatedData.bitField0_ |= 2;
    aggregatedData.sum_ = sum;
    aggregatedData.bitField0_ |= 4;
    aggregatedData.max_ = max;
    aggregatedData.bitField0_ |= 8;
    aggregatedData.min_ = min;
    return (AggregatedMetricProto$AggregatedData) builder.build();
  }
}

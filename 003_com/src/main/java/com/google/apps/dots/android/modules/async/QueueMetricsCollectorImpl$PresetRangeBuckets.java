package com.google.apps.dots.android.modules.async;

import java.util.Arrays;

/**
 * Manages tracking samples using preset buckets distributed over an incremental series of
 * ranges.
 */
public final class QueueMetricsCollectorImpl$PresetRangeBuckets {

  /** Holds the counts of currently tracked samples. */
  private final int[] buckets;

  /** Stores the starting value of each bucket range for quick id lookup. */
  private final long[] bucketRangeStarts;

  public QueueMetricsCollectorImpl$PresetRangeBuckets(QueueMetricsCollectorImpl$Range... ranges) {
    int numBuckets = 0;
    // Only the first three ranges are read; fewer throws ArrayIndexOutOfBoundsException and any
    // extra are ignored.
    for (int i = 0; i < 3; i++) {
      numBuckets += ranges[i].numBuckets;
    }
    buckets = new int[numBuckets];
    bucketRangeStarts = new long[numBuckets];

    int bucketIndex = 0;
    // Example: ranges of (2 buckets, size 10), (2, 100) and (1, 1000) give 5 buckets starting at
    // [0, 10, 20, 120, 220]. The first slot is fixed at 0, so the last step of the last range is
    // dropped.
    bucketRangeStarts[bucketIndex++] = 0;
    for (int i = 0; i < 3; i++) {
      QueueMetricsCollectorImpl$Range range = ranges[i];
      for (int j = 0; j < range.numBuckets && bucketIndex < bucketRangeStarts.length; j++) {
        bucketRangeStarts[bucketIndex] =
            bucketRangeStarts[bucketIndex - 1] + range.sizePerBucket;
        bucketIndex++;
      }
    }
  }

  /** Increments the bucket for a tracked sample. */
  public final void add(long sampleValue) {
    int bucketId = getBucketId(sampleValue);
    if (bucketId == -1) {
      throw new IllegalStateException(String.format("Unable to add value %s", sampleValue));
    }
    buckets[bucketId]++;
  }


  private int getBucketId(long sampleValue) {
    for (int i = 0; i < bucketRangeStarts.length; i++) {
      int maxBucketId = bucketRangeStarts.length - 1;
      // The last bucket tracks samples even past its range start.
      if (i < maxBucketId && sampleValue >= bucketRangeStarts[i + 1]) {
        continue;
      }
      return i;
    }
    return -1;
  }

  /**
   * Returns an estimated value for the corresponding percentile.
   */
  public final long getEstimatedPercentileValue(float percentile) {
    // Determine the value corresponding to some percentile using approximated buckets.
    int totalCount = getTotalSampleCount();
    // Returns -1 when there are no samples.
    if (totalCount <= 0) {
      return -1;
    }
    // Counts samples from the top bucket down until the target sample is reached, always at least
    // one. Example: starts [0, 10, 20, 120, 220], counts [5, 3, 2, 0, 0] and percentile 0.9 give
    // 1; the empty top buckets are skipped, bucket 2 is hit, and its midpoint 70 is returned.
    int started = totalCount - Math.round(percentile * totalCount);
    int bucketIter = buckets.length - 1;
    started = Math.max(1, started);
    long value = -1;
    while (bucketIter >= 0) {
      started -= buckets[bucketIter];
      if (started <= 0) {
        value = bucketRangeStarts[bucketIter];
        long end;
        if (bucketIter < buckets.length - 1) {
          end = bucketRangeStarts[bucketIter + 1];
        } else {
          bucketIter--;
          // the last bucket has no known end, so just use the size of the 2nd to last.
          long len = bucketRangeStarts[bucketIter + 1] - bucketRangeStarts[bucketIter];
          // With the example starts, the last bucket is read as 220 to 320, which gives a midpoint
          // of 270.
          end = bucketRangeStarts[bucketIter + 1] + len;
        }
        value += (end - value) / 2;
        break;
      }
      bucketIter--;
    }
    return value;
  }

  /** Returns the count of all samples currently tracked. */
  public final int getTotalSampleCount() {
    int count = 0;
    for (int i = 0; i < buckets.length; i++) {
      count += buckets[i];
    }
    return count;
  }

  /** Resets bucket values. */
  public final void reset() {
    // Only counts are cleared; bucket boundaries stay.
    Arrays.fill(buckets, 0);
  }

  @Override
  public final String toString() {
    String s = "";
    for (int i = 0; i < buckets.length; i++) {
      s += String.format("[%s -> %s] %s | ",
          bucketRangeStarts[i],
          i < bucketRangeStarts.length - 1 ? bucketRangeStarts[i + 1] : "<max>",
          buckets[i]);
    }
    return s;
  }
}

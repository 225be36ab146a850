/*
 * Holds an immutable pair describing bucketed sizing: the size of each bucket and how many buckets
 * there are, created through the static factory or the public constructor.
 */
package com.google.apps.dots.android.modules.async;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

final class QueueMetricsCollectorImpl$Range {
  public final long sizePerBucket;
  public final int numBuckets;

  static QueueMetricsCollectorImpl$Range of(long sizePerBucket, int numBuckets) {
    Preconditions.checkArgument(true);
    return new QueueMetricsCollectorImpl$Range(sizePerBucket, numBuckets);
  }

  public QueueMetricsCollectorImpl$Range(long sizePerBucket, int numBuckets) {
    this.sizePerBucket = sizePerBucket;
    this.numBuckets = numBuckets;
  }
}

package com.google.apps.dots.android.modules.async;

import com.google.android.libraries.bind.async.QueueMetricsCollector;

/**
 * Counts each finished task's waiting and running time (ms) in preset buckets: 10 ms steps up to
 * 100 ms, 100 ms steps up to 1 s, then 1 s steps up to 10 s and beyond.
 */
public final class QueueMetricsCollectorImpl implements QueueMetricsCollector {
  public final Object lock = new Object();
  public final QueueMetricsCollectorImpl$PresetRangeBuckets queueTimeBuckets = newBuckets();
  public final QueueMetricsCollectorImpl$PresetRangeBuckets executionTimeBuckets = newBuckets();

  private static QueueMetricsCollectorImpl$PresetRangeBuckets newBuckets() {
    return new QueueMetricsCollectorImpl$PresetRangeBuckets(
        QueueMetricsCollectorImpl$Range.of(10, 10),
        QueueMetricsCollectorImpl$Range.of(100, 9),
        QueueMetricsCollectorImpl$Range.of(1000, 9));
  }

  @Override
  public final void onTaskCompleted(long queueTimeMs, long executionTimeMs) {
    synchronized (lock) {
      queueTimeBuckets.add(queueTimeMs);
      executionTimeBuckets.add(executionTimeMs);
    }
  }

  public final int getSampleCount() {
    synchronized (lock) {
      return queueTimeBuckets.getTotalSampleCount();
    }
  }

  public final long getEstimatedQueueTimePercentileValue(float percentile) {
    synchronized (lock) {
      return queueTimeBuckets.getEstimatedPercentileValue(percentile);
    }
  }

  public final long getEstimatedExecutionTimePercentileValue(float percentile) {
    synchronized (lock) {
      return executionTimeBuckets.getEstimatedPercentileValue(percentile);
    }
  }
}

/*
 * A bind-library Queue that keeps its own timing collector; its metrics hook returns that
 * collector, whose buckets Queues.maybeLogQueueMetrics reads and then resets.
 */
package com.google.apps.dots.android.modules.async;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.async.QueueMetricsCollector;

/** A {@link Queue} of the app that times its tasks. */
public final class QueueImpl extends Queue {
  /**
   * One collector per queue, so each queue's timings stay apart.
   */
  public final QueueMetricsCollectorImpl metricsCollector = new QueueMetricsCollectorImpl();

  public QueueImpl(String name, int poolSize, boolean scaleDown) {
    super(name, poolSize, scaleDown);
  }

  @Override
  protected QueueMetricsCollector metricsCollector$ar$class_merging() {
    return metricsCollector;
  }
}

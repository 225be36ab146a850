package com.google.android.libraries.performance.primes.aggregation.impl;

import com.google.android.libraries.performance.primes.aggregation.MetricAggregatorIdentifier;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import logs.proto.wireless.performance.mobile.AggregatedMetricProto$AggregatedData;
import logs.proto.wireless.performance.mobile.AggregatedMetricProto$AggregatedMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric$Builder;

/**
 * Stores aggregated metrics.
 *
 * Use #getAggregation to access different aggregated metrics.
 */
public final class MetricAggregatorStore {
  /**
   * Thread-safe store for MetricAggregators. The map values should always come from
   * #getAggregation.
   */
  public final ConcurrentHashMap<MetricAggregatorIdentifier, MetricAggregator> aggregations =
      new ConcurrentHashMap<>();

  /** Get a record for updating the aggregation for that metric type. */
  public MetricAggregator getAggregation(MetricAggregatorIdentifier identifier) {
    // Fast path: an existing aggregator is returned without allocating a new one.
    MetricAggregator aggregation = aggregations.get(identifier);
    if (aggregation == null) {
      // Nothing stored yet: try to store a new Aggregation and return whichever one is in the map.
      MetricAggregator created = new MetricAggregator(identifier);
      MetricAggregator existing = aggregations.putIfAbsent(identifier, created);
      return existing != null ? existing : created;
    } else {
      return aggregation;
    }
  }

  public SystemHealthProto$SystemHealthMetric flushMetrics() {
    // The size is only a capacity hint, since entries may be added or removed while this runs.
    List<AggregatedMetricProto$AggregatedMetric> metrics = new ArrayList<>(aggregations.size());
    // Each entry is removed from the map while it is read, so that reading and resetting it
    // happen in one step.
    for (MetricAggregatorIdentifier key :
        ((AbstractMap<MetricAggregatorIdentifier, MetricAggregator>) aggregations).keySet()) {
      // Any later getAggregation for this key stores a fresh aggregator that starts from a count
      // of 0.
      MetricAggregator current = aggregations.remove(key);
      AggregatedMetricProto$AggregatedMetric aggregatedMetric = current.getMetric();

      // An unset message field reads as null; the default instance has a count of 0, so that
      // metric is dropped.
      AggregatedMetricProto$AggregatedData aggregatedData = aggregatedMetric.aggregatedData_;
      if (aggregatedData == null) {
        aggregatedData = AggregatedMetricProto$AggregatedData.DEFAULT_INSTANCE;
      }

      // Don't export zero-count measurements.
      if (aggregatedData.count_ > 0) {
        metrics.add(aggregatedMetric);
      }
    }
    // No metric with a nonzero count.
    if (metrics.isEmpty()) {
      // Callers get null, not an empty message, when there is nothing to report.
      return null;
    } else {
      SystemHealthProto$SystemHealthMetric$Builder builder =
          (SystemHealthProto$SystemHealthMetric$Builder)
              SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE.createBuilder();
      if (builder.isBuilt) {
        builder.copyOnWriteInternal();
        builder.isBuilt = false;
      }
      SystemHealthProto$SystemHealthMetric systemHealthMetric =
          (SystemHealthProto$SystemHealthMetric) builder.instance;
      // The repeated field may start as an unmodifiable shared list, so it is copied before
      // anything is appended.
      if (!systemHealthMetric.aggregatedMetrics_.isModifiable()) {
        systemHealthMetric.aggregatedMetrics_ =
            GeneratedMessageLite.mutableCopy(systemHealthMetric.aggregatedMetrics_);
      }
      // Metrics are appended in the map's key iteration order, which ConcurrentHashMap does not
      // define.
      AbstractMessageLite$Builder.addAll(metrics, systemHealthMetric.aggregatedMetrics_);
      return (SystemHealthProto$SystemHealthMetric) builder.build();
    }
  }
}

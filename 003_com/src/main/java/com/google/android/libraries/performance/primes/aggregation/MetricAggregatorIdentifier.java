package com.google.android.libraries.performance.primes.aggregation;

import logs.proto.wireless.performance.mobile.AggregatedMetricProto$AggregatedMetric$Identifier;

/**
 * Names one aggregated metric. The metric aggregator store keys its aggregators by it, so
 * implementations compare by value.
 */
public interface MetricAggregatorIdentifier {
  AggregatedMetricProto$AggregatedMetric$Identifier toProto();
}

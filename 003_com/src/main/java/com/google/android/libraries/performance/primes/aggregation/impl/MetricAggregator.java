/*
 * Pairs one metric identifier with a SummaryAggregator that accumulates that metric's values, and
 * turns both into an AggregatedMetric proto. Values arrive one at a time through recordValue or in
 * bulk through recordAllFrom, and both lock the summary. getMetric copies the summary and the
 * identifier into a newly built message.
 */
package com.google.android.libraries.performance.primes.aggregation.impl;

import com.google.android.libraries.performance.primes.aggregation.MetricAggregatorIdentifier;

import logs.proto.wireless.performance.mobile.AggregatedMetricProto$AggregatedData;
import logs.proto.wireless.performance.mobile.AggregatedMetricProto$AggregatedMetric;
import logs.proto.wireless.performance.mobile.AggregatedMetricProto$AggregatedMetric$Builder;
import logs.proto.wireless.performance.mobile.AggregatedMetricProto$AggregatedMetric$Identifier;

/** Aggregates a particular metric. */
public final class MetricAggregator {
  public final MetricAggregatorIdentifier identifier;
  public final SummaryAggregator data;

  MetricAggregator(MetricAggregatorIdentifier identifier) {
    this.identifier = identifier;
    data = new SummaryAggregator();
  }

  public void recordValue(long value) {
    data.threadSafeRecordValue(value);
  }

  public void recordAllFrom(SummaryAggregator summaryAggregator) {
    data.record(summaryAggregator);
  }

  public AggregatedMetricProto$AggregatedMetric getMetric() {
    AggregatedMetricProto$AggregatedMetric$Builder builder =
        (AggregatedMetricProto$AggregatedMetric$Builder)
            AggregatedMetricProto$AggregatedMetric.DEFAULT_INSTANCE.createBuilder();

    // toProto locks the summary, so the count, sum, max and min copied here agree with each other
    // even while other threads are recording.
    AggregatedMetricProto$AggregatedData aggregatedData = data.toProto();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    AggregatedMetricProto$AggregatedMetric metric =
        (AggregatedMetricProto$AggregatedMetric) builder.instance;
    metric.aggregatedData_ = aggregatedData;
    // Bit 2 marks the aggregated data as present and bit 1 below marks the identifier; without
    // these bits the fields would read as unset.
    metric.bitField0_ |= 2;

    AggregatedMetricProto$AggregatedMetric$Identifier metricIdentifier = identifier.toProto();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    AggregatedMetricProto$AggregatedMetric identifiedMetric =
        (AggregatedMetricProto$AggregatedMetric) builder.instance;
    identifiedMetric.identifier_ = metricIdentifier;
    identifiedMetric.bitField0_ |= 1;

    return (AggregatedMetricProto$AggregatedMetric) builder.build();
  }
}

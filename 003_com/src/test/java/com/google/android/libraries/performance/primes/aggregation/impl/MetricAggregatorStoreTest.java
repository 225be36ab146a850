/*
 * Checks that a MetricAggregatorStore hands back one aggregator per equal identifier, and that
 * each aggregator folds single values and whole Counter summaries into one count, sum, max and
 * min. Both tests record values, call flushMetrics, and read the resulting proto lists directly.
 * The second test also checks that a flush empties the store: a later flush returns null, and new
 * values start from zero.
 */
package com.google.android.libraries.performance.primes.aggregation.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.performance.primes.Counter;
import com.google.android.libraries.performance.primes.aggregation.MetricAggregatorIdentifier;

import java.util.ArrayList;
import java.util.List;

import logs.proto.wireless.performance.mobile.AggregatedMetricProto$AggregatedData;
import logs.proto.wireless.performance.mobile.AggregatedMetricProto$AggregatedMetric;
import logs.proto.wireless.performance.mobile.AggregatedMetricProto$AggregatedMetric$Identifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Primes' summary aggregation: values summed up per metric, reported and reset by a flush. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class MetricAggregatorStoreTest {
  /** Compares by name, as the store's keys must. */
  private record Id(String name) implements MetricAggregatorIdentifier {
    @Override
    public AggregatedMetricProto$AggregatedMetric$Identifier toProto() {
      // Every Id reports the same default proto identifier, so flushed metrics cannot be told
      // apart by identifier; the tests tell them apart by their counts and sums instead.
      return AggregatedMetricProto$AggregatedMetric$Identifier.DEFAULT_INSTANCE;
    }
  }

  @Test
  public void counterValues_mergeIntoTheMetric_asCountSumMaxAndMin() {
    MetricAggregatorStore store = new MetricAggregatorStore();
    MetricAggregator aggregation = store.getAggregation(new Id("scroll"));
    // A single value plus the counter's three values gives count 4 and sum 7 + 5 - 3 + 12 = 21,
    // with max 12 and min -3 taken from the counter.
    aggregation.recordValue(7);
    Counter counter = new Counter();
    counter.addValue(5);
    counter.addValue(-3);
    counter.addValue(12);
    aggregation.recordAllFrom(counter.summaryAggregator);
    // An empty counter (max below min) leaves max and min as they are.
    aggregation.recordAllFrom(new Counter().summaryAggregator);

    // Only the one identifier was used, so the flush yields exactly one metric.
    List<AggregatedMetricProto$AggregatedMetric> flushed = store.flushMetrics().aggregatedMetrics_;
    assertEquals(1, flushed.size());
    assertSame(AggregatedMetricProto$AggregatedMetric$Identifier.DEFAULT_INSTANCE, flushed.get(0).identifier_);
    AggregatedMetricProto$AggregatedData data = flushed.get(0).aggregatedData_;
    assertEquals(4, data.count_);
    assertEquals(21, data.sum_);
    assertEquals(12, data.max_);
    assertEquals(-3, data.min_);
  }

  @Test
  public void flush_reportsEachCountedIdentifierOnce_thenStartsOver() {
    MetricAggregatorStore store = new MetricAggregatorStore();
    store.getAggregation(new Id("a")).recordValue(1);
    store.getAggregation(new Id("a")).recordValue(2); // an equal identifier: the same aggregator
    store.getAggregation(new Id("b")).recordValue(10);
    store.getAggregation(new Id("idle")); // nothing recorded: not reported
    // "a" got 1 and 2, giving count 2 and sum 3; "b" got 10, giving "1x10"; "idle" was fetched but
    // never recorded, so it is absent.
    assertEquals(List.of("2x3", "1x10"), countsAndSums(store));

    assertNull("a flush removes what it reports", store.flushMetrics());
    // After the flush, "a" starts a fresh aggregation, so only the value 4 is counted.
    store.getAggregation(new Id("a")).recordValue(4);
    assertEquals(List.of("1x4"), countsAndSums(store));
  }

  /** Flushes the store; each metric as count x sum, largest count first (the map has no order). */
  private static List<String> countsAndSums(MetricAggregatorStore store) {
    List<String> out = new ArrayList<>();
    List<AggregatedMetricProto$AggregatedMetric> flushed = store.flushMetrics().aggregatedMetrics_;
    for (AggregatedMetricProto$AggregatedMetric metric : flushed) {
      out.add(metric.aggregatedData_.count_ + "x" + metric.aggregatedData_.sum_);
    }
    // Reverse string order puts "2x3" before "1x10" because '2' sorts after '1', which gives a
    // fixed order for the assertions.
    out.sort((x, y) -> y.compareTo(x));
    return out;
  }
}

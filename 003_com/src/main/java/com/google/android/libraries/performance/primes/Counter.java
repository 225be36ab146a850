/*
 * Records values into a SummaryAggregator, which asSummaryAggregator exposes. EMPTY_COUNTER is one
 * shared static instance, so any value added to it accumulates there.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.aggregation.impl.SummaryAggregator;

public final class Counter {
    public static final Counter EMPTY_COUNTER = new Counter();
    public final SummaryAggregator summaryAggregator = new SummaryAggregator();

    public void addValue(long value) {
        this.summaryAggregator.recordValue(value);
    }

    SummaryAggregator asSummaryAggregator() {
        return this.summaryAggregator;
    }
}

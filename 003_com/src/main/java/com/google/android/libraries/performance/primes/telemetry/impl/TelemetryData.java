/*
 * Running summary of one counter's values, updated and read under the object's lock so a snapshot
 * never sees half an update.
 */
package com.google.android.libraries.performance.primes.telemetry.impl;

import logs.proto.wireless.performance.mobile.nano.TelemetryMetric;

/** The count, sum, minimum and maximum of the values a counter recorded. */
final class TelemetryData {
    private int count;
    private long sum;
    private long min;
    private long max;

    final synchronized void recordValue(long value) {
        // The count test makes the first value both minimum and maximum; without it, a first value
        // of 5 would keep the starting minimum of 0.
        if (this.count == 0 || value < this.min) {
            this.min = value;
        }
        if (this.count == 0 || value > this.max) {
            this.max = value;
        }
        this.count++;
        this.sum += value;
    }

    final synchronized TelemetryMetric toProto() {
        TelemetryMetric metric = new TelemetryMetric();
        metric.count = this.count;
        metric.sum = this.sum;
        metric.min = this.min;
        metric.max = this.max;
        return metric;
    }
}

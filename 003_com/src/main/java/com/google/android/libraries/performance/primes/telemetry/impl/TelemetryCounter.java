/*
 * Accumulates values for one identifier in a TelemetryData and, on request, converts them into a
 * TelemetryMetric tagged with that identifier's proto.
 */
package com.google.android.libraries.performance.primes.telemetry.impl;

import com.google.android.libraries.performance.primes.telemetry.CounterIdentifier;

import logs.proto.wireless.performance.mobile.nano.TelemetryMetric;

/** A telemetry counter that records values and builds a metric for sending. */
public final class TelemetryCounter {
  public final CounterIdentifier identifier;
  public final TelemetryData data;

  TelemetryCounter(CounterIdentifier identifier) {
    this.identifier = identifier;
    this.data = new TelemetryData();
  }

  public void recordValue(long value) {
    data.recordValue(value);
  }

  public TelemetryMetric getMetric() {
    TelemetryMetric metric = data.toProto();
    // The identifier is set after conversion, so each metric names the counter it came from.
    metric.identifier = identifier.toProto();
    return metric;
  }
}

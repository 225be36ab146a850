/*
 * Turns each frame duration into four telemetry values, keyed by counter ids 1 to 4 and the
 * scenario name. The values are the duration itself and 0-or-1 flags for exceeding the jank
 * threshold, 150 ms and 700 ms. Values go to the TelemetryRecorder as each frame is added, so no
 * JankMetric is ever built or sent from here.
 */
package com.google.android.libraries.performance.primes.jank;

import com.google.android.libraries.performance.primes.telemetry.CounterIdentifier;
import com.google.android.libraries.performance.primes.telemetry.TelemetryRecorder;
import com.google.android.libraries.stitch.util.Preconditions;

import logs.proto.wireless.performance.mobile.nano.JankMetric;

/** A low overhead measurement of jank, Davey junior and Davey frames using telemetry counters. */
final class FrameTimeCounters implements FrameTimeMeasurement {
  private final TelemetryRecorder telemetryRecorder;
  private final CounterIdentifier durationIdentifier;
  private final CounterIdentifier jankCountIdentifier;
  private final CounterIdentifier daveyJuniorCountIdentifier;
  private final CounterIdentifier daveyCountIdentifier;

  FrameTimeCounters(TelemetryRecorder telemetryRecorder, String scenarioName) {
    this.telemetryRecorder = Preconditions.checkNotNull(telemetryRecorder);
    durationIdentifier = new CounterIdentifier(1, scenarioName);
    jankCountIdentifier = new CounterIdentifier(2, scenarioName);
    daveyJuniorCountIdentifier = new CounterIdentifier(3, scenarioName);
    daveyCountIdentifier = new CounterIdentifier(4, scenarioName);
  }

  @Override
  public void addFrame(int durationMillis, int jankThresholdMs) {
    telemetryRecorder.recordValue(durationIdentifier, durationMillis);
    // All the comparisons are strict. With a 16 ms threshold, a 16 ms frame records 0 and a 17 ms
    // frame records 1, and a 200 ms frame records 1 for 150 ms and 0 for 700 ms.
    telemetryRecorder.recordValue(jankCountIdentifier, durationMillis > jankThresholdMs ? 1L : 0L);
    telemetryRecorder.recordValue(daveyJuniorCountIdentifier, durationMillis > 150 ? 1L : 0L);
    telemetryRecorder.recordValue(daveyCountIdentifier, durationMillis > 700 ? 1L : 0L);
  }

  @Override
  public boolean isMetricReadyToBeSent() {
    // The values are reported through the telemetry counters instead.
    return false;
  }

  @Override
  public JankMetric getMetric() {
    return null;
  }
}

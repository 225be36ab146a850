package com.google.android.libraries.performance.primes.jank;

import com.google.android.libraries.performance.primes.telemetry.TelemetryRecorder;
import com.google.android.libraries.stitch.util.Preconditions;

/**
 * Factory used to create recorders used to collect JANK metrics and report them using
 * {@link TelemetryRecorder}.
 */
public final class FrameTimeCountersFactory implements FrameTimeMeasurementFactory {

  public final TelemetryRecorder telemetryRecorder;

  /**
   * A null recorder is rejected here rather than later, when the first frame is recorded.
   */
  public FrameTimeCountersFactory(TelemetryRecorder telemetryRecorder) {
    this.telemetryRecorder = Preconditions.checkNotNull(telemetryRecorder);
  }

  @Override
  public FrameTimeMeasurement newMeasurement(String scenarioName) {
    // Each scenario gets a fresh counters object that writes to this one shared recorder.
    return new FrameTimeCounters(telemetryRecorder, scenarioName);
  }
}

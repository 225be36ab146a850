/*
 * Holds the flight recorder that receives trace mutations and the settings
 * PeriodicTraceCollectionRunnable reads when building them. The settings stay providers, so each
 * mutation sees their current values.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import com.google.android.libraries.performance.primes.flightrecorder.FlightRecorder;
import com.google.common.base.Optional;

import javax.inject.Provider;

/** Holds the flight recorder and the configuration used to capture active traces. */
final class TraceCaptureImpl {
  /**
   * When absent, the runnable returns false without changing the flight record.
   */
  public final Optional activeTraceProvider;
  /**
   * Cast to Boolean by the runnable; true selects TraceRecord capture over PrimesTracing$Trace.
   */
  public final Provider collectTracesAsTraceRecords;
  public final Provider enableTracesDataSource;
  public final FlightRecorder flightRecorder;
  /**
   * This and maxTraceCountForCapture are cast to Long and passed as limits to
   * TraceFilter.filterSizedComparables.
   */
  public final Provider maxTraceBytesForCapture;
  public final Provider maxTraceCountForCapture;

  public TraceCaptureImpl(
      FlightRecorder flightRecorder,
      Optional activeTraceProvider,
      Provider enableTracesDataSource,
      Provider maxTraceCountForCapture,
      Provider maxTraceBytesForCapture,
      Provider collectTracesAsTraceRecords) {
    this.flightRecorder = flightRecorder;
    this.activeTraceProvider = activeTraceProvider;
    this.enableTracesDataSource = enableTracesDataSource;
    this.maxTraceCountForCapture = maxTraceCountForCapture;
    this.maxTraceBytesForCapture = maxTraceBytesForCapture;
    this.collectTracesAsTraceRecords = collectTracesAsTraceRecords;
  }
}

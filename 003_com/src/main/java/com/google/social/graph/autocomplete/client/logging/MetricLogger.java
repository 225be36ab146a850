package com.google.social.graph.autocomplete.client.logging;

import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;

import java.util.concurrent.TimeUnit;
import com.google.android.libraries.social.populous.logging.MetricApiLabel;
import com.google.android.libraries.social.populous.logging.MetricApiStatus;

public final class MetricLogger {

  private final MetricClearcutAdapter clearcutAdapter;
  public final Ticker ticker;

  /**
   * The ticker drives every stopwatch this class starts, so a fake ticker gives controlled
   * latencies.
   */
  public MetricLogger(MetricClearcutAdapter clearcutAdapter, Ticker ticker) {
    this.clearcutAdapter = clearcutAdapter;
    this.ticker = ticker;
  }

  /**
   * Log an error using the label and cause in an enumeration.
   */
  public void logError(MetricErrorLabel label, MetricErrorCause cause) {
    clearcutAdapter.error(label.label, cause.label);
  }

  /**
   * Log a count metric using an enumerated label, without an explicit value.
   */
  public void increment(MetricCountLabel label) {
    // A null value means the count carries no explicit increment.
    clearcutAdapter.count(label.label, null);
  }

  /**
   * Log a count metric with a value.
   */
  public void increment(MetricCountLabel label, int increment) {
    clearcutAdapter.count(label.label, increment);
  }

  /**
   * Given a started Stopwatch and a label for the measurement, submits
   * the latency measurement to the system.
   */
  public void logLatency(MetricLatencyLabel label, Stopwatch stopwatch) {
    // The stopwatch may be running or stopped. Latency is reported in microseconds.
    clearcutAdapter.latency(label.label, stopwatch.elapsed(TimeUnit.MICROSECONDS));
  }

  /**
   * Given an enumerated RPC type, log and return a stopwatch for the given
   * event.
   */
  public Stopwatch logRpcRequest(MetricRpcLabel label) {
    clearcutAdapter.rpcRequest(label);
    // Uses the injected ticker, so the matching logRpcResponse measures on the same clock.
    return Stopwatch.createStarted(ticker);
  }

  /**
   * If latency measurement is desired, pass a stopwatch,
   * otherwise pass null.
   */
  public void logRpcResponse(MetricRpcLabel label, MetricRpcStatus status, Stopwatch stopwatch) {
    // A null stopwatch sends a null latency instead of zero.
    clearcutAdapter.rpcResponse(label, status,
        stopwatch != null ? stopwatch.elapsed(TimeUnit.MICROSECONDS) : null);
  }

  /**
   * Given an enumerated API type, log and return a stopwatch for the given
   * event.
   */
  public Stopwatch logApiCall(MetricApiLabel label) {
    clearcutAdapter.apiCall(label);
    return Stopwatch.createStarted(ticker);
  }

  /**
   * Latency is logged only if the details carry a stopwatch.
   */
  public void logApiResult(MetricApiLabel label, MetricApiStatus status,
      MetricApiResultDetails details) {
    // The details must be non-null. Only their stopwatch is optional.
    clearcutAdapter.apiResult(label, status,
        details.getLatency() != null
            ? details.getLatency().elapsed(TimeUnit.MICROSECONDS) : null,
        details.getResultIndex(),
        details.getCacheStatusAtQuery(),
        details.getCacheStatusAtResult());
  }
}

/*
 * Callback attached to the directory search future. On success, it logs the stopwatch's latency
 * under the query's logging ids. On failure, it builds an error metric, sets its location, type
 * and cause, and finishes it. The stopwatch is read when the callback runs.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/** Logs how long the directory search took, or its failure. */
final class DirectoryResultProvider$1 implements FutureCallback {
  private final DirectoryResultProvider provider;
  private final Stopwatch stopwatch;
  private final QueryState state;
  private final ListenableFuture future;

  DirectoryResultProvider$1(DirectoryResultProvider provider, Stopwatch stopwatch, QueryState state,
      ListenableFuture future) {
    this.provider = provider;
    this.stopwatch = stopwatch;
    this.state = state;
    this.future = future;
  }

  @Override
  public void onSuccess(Object result) {
    provider.metricLogger.logLatency$ar$edu(75, stopwatch, state.autocompleteExtensionLoggingIds);
  }

  @Override
  public void onFailure(Throwable t) {
    // A cancelled future also reaches onFailure, with a CancellationException. Cancellation is not
    // reported as an error, so nothing is logged.
    if (future.isCancelled()) {
      return;
    }
    ErrorMetric metric = provider.metricLogger.newErrorMetric(state.autocompleteExtensionLoggingIds);
    metric.setLocation(50);
    metric.setType(21);
    metric.setCause(t);
    // finish comes after location, type and cause are all set, so the metric is complete when it
    // is recorded.
    metric.finish();
  }
}

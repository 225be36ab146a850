/*
 * Watches the cache query future. On success it logs latency under label 7 from the given
 * stopwatch; on failure it builds, fills and finishes an error metric with location 7, type 21 and
 * the cause. Both paths use the query's logging ids.
 */
package com.google.android.libraries.social.populous.suggestions.combinedcache;

import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/** Logs how long the cache query took, or its failure (a cancelled query is not an error). */
final class CombinedCacheResultProvider$1 implements FutureCallback {
  private final CombinedCacheResultProvider provider;
  private final Stopwatch stopwatch;
  private final QueryState state;
  /**
   * The watched future, checked on failure to tell cancellation apart from real errors.
   */
  private final ListenableFuture future;

  CombinedCacheResultProvider$1(CombinedCacheResultProvider provider, Stopwatch stopwatch,
      QueryState state, ListenableFuture future) {
    this.provider = provider;
    this.stopwatch = stopwatch;
    this.state = state;
    this.future = future;
  }

  @Override
  public void onSuccess(Object result) {
    provider.metricLogger.logLatency$ar$edu(7, stopwatch, state.autocompleteExtensionLoggingIds);
  }

  @Override
  public void onFailure(Throwable t) {
    // Guava reports cancellation through onFailure with a CancellationException, so this check
    // keeps cancelled queries out of the error metrics.
    if (future.isCancelled()) {
      return;
    }
    ErrorMetric metric = provider.metricLogger.newErrorMetric(state.autocompleteExtensionLoggingIds);
    metric.setLocation(7);
    metric.setType(21);
    metric.setCause(t);
    metric.finish();
  }
}

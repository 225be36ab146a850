/*
 * One class serves several steps: the caller's label is the metric number passed to
 * logLatency$ar$edu, together with the stopwatch and the query's logging ids.
 */
package com.google.android.libraries.social.populous.suggestions.combinedcache;

import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.FutureCallback;

/** Logs the latency of one step under its label when it succeeds. */
final class CombinedCacheResultProvider$2 implements FutureCallback {
  private final CombinedCacheResultProvider provider;
  private final int label;
  private final Stopwatch stopwatch;
  private final QueryState state;

  CombinedCacheResultProvider$2(CombinedCacheResultProvider provider, int label, Stopwatch stopwatch,
      QueryState state) {
    this.provider = provider;
    this.label = label;
    this.stopwatch = stopwatch;
    this.state = state;
  }

  @Override
  public void onSuccess(Object result) {
    provider.metricLogger.logLatency$ar$edu(label, stopwatch, state.autocompleteExtensionLoggingIds);
  }

  /**
   * Failures are ignored here, so nothing is logged for them.
   */
  @Override
  public void onFailure(Throwable t) {}
}

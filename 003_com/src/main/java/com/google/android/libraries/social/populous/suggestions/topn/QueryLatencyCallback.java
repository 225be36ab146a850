/*
 * Logs the latency of a query stage when its future succeeds, reading elapsed time from a
 * caller-supplied stopwatch and tagging it with the query state's logging ids. Failures are
 * ignored.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.util.concurrent.FutureCallback;

final class QueryLatencyCallback implements FutureCallback<Void> {
    final TopNResultProvider resultProvider;
    final com.google.common.base.Stopwatch stopwatch;
    final QueryState queryState;

    public QueryLatencyCallback(TopNResultProvider topNResultProvider, com.google.common.base.Stopwatch stopwatch, QueryState queryState) {
        this.resultProvider = topNResultProvider;
        this.stopwatch = stopwatch;
        this.queryState = queryState;
    }

    @Override
    public final void onSuccess(Void v) {
        // Uses the same latency code, 6, as CacheWaitCallback, but takes its logging ids from the
        // query state instead of receiving them directly.
        MetricLogger$_CC.$default$logLatency$ar$edu(this.resultProvider.metricLogger, 6, this.stopwatch, this.queryState.autocompleteExtensionLoggingIds);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}

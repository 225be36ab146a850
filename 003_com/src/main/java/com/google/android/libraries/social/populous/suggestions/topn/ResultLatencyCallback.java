/*
 * Watches the future that produces a Result. On success it logs latency from the supplied
 * stopwatch under code 45. On failure it logs an error metric with the query's logging ids, unless
 * the failure counts as a cancellation. The future is kept as a field so cancellation can be
 * detected from the future as well as from the throwable.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.android.libraries.social.populous.suggestions.Result;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

final class ResultLatencyCallback implements FutureCallback<Result> {
    final TopNResultProvider resultProvider;
    final com.google.common.base.Stopwatch stopwatch;
    final QueryState queryState;
    /**
     * The same future this callback is attached to. It is consulted only in onFailure, to check
     * isCancelled.
     */
    final ListenableFuture<Result> future;

    public ResultLatencyCallback(TopNResultProvider topNResultProvider, com.google.common.base.Stopwatch stopwatch, QueryState queryState, ListenableFuture<Result> listenableFuture) {
        this.resultProvider = topNResultProvider;
        this.stopwatch = stopwatch;
        this.queryState = queryState;
        this.future = listenableFuture;
    }

    @Override
    public final void onSuccess(Result result) {
        MetricLogger$_CC.$default$logLatency$ar$edu(this.resultProvider.metricLogger, 45, this.stopwatch, this.queryState.autocompleteExtensionLoggingIds);
    }

    @Override
    public final void onFailure(Throwable t) {
        // Logging is skipped when the throwable is a CancellationException or the watched future
        // reports itself cancelled. Either condition alone is enough, so a cancelled request never
        // produces an error metric here.
        if (!(t instanceof CancellationException) && !this.future.isCancelled()) {
            ErrorMetric $default$newErrorMetric = MetricLogger$_CC.$default$newErrorMetric(this.resultProvider.metricLogger, this.queryState.autocompleteExtensionLoggingIds);
            $default$newErrorMetric.setLocation$ar$ds$ar$edu(38);
            $default$newErrorMetric.setType$ar$ds$d4fb13c1_0$ar$edu(29);
            $default$newErrorMetric.setCause$ar$ds(t);
            $default$newErrorMetric.finish();
        }
    }
}

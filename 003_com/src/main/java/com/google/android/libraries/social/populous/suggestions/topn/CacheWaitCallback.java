/*
 * Logs the latency of a wait once the waited future succeeds, using a stopwatch supplied by the
 * caller and the given logging ids. A failed wait is ignored and logs nothing.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.common.util.concurrent.FutureCallback;

final class CacheWaitCallback implements FutureCallback<Void> {
    final TopNResultProvider resultProvider;
    final com.google.common.base.Stopwatch cacheWaitLatency;
    final AutocompleteExtensionLoggingIds loggingIds;

    public CacheWaitCallback(TopNResultProvider topNResultProvider, com.google.common.base.Stopwatch stopwatch, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
        this.resultProvider = topNResultProvider;
        this.cacheWaitLatency = stopwatch;
        this.loggingIds = autocompleteExtensionLoggingIds;
    }

    @Override
    public final void onSuccess(Void v) {
        // The stopwatch is passed as is, so the logged latency runs from whenever the caller
        // started it until this callback fires.
        MetricLogger$_CC.$default$logLatency$ar$edu(this.resultProvider.metricLogger, 6, this.cacheWaitLatency, this.loggingIds);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}

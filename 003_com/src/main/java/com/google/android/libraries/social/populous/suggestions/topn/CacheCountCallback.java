/*
 * Reports the outcome of an asynchronous Long-valued future to the provider's metric logger. A
 * success is recorded as an increment metric. A failure is recorded as an error metric carrying
 * the thrown cause. Both are tagged with logging ids taken from the optional query state.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.common.base.Optional;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.FutureCallback;

final class CacheCountCallback implements FutureCallback<Long> {
    final TopNResultProvider resultProvider;
    final Optional queryState;

    public CacheCountCallback(TopNResultProvider topNResultProvider, Optional optional) {
        this.resultProvider = topNResultProvider;
        this.queryState = optional;
    }

    @Override
    public final void onSuccess(Long l) {
        // Ints.saturatedCast clamps the Long into int range instead of truncating it, so a value
        // of 5,000,000,000 is logged as 2147483647 rather than wrapping to a negative number.
        MetricLogger$_CC.$default$increment$ar$edu(this.resultProvider.metricLogger, 73, Ints.saturatedCast(l.longValue()), TopNResultProvider.getLoggingIds(this.queryState));
    }

    @Override
    public final void onFailure(Throwable th) {
        // The error metric is created, given its location, type and cause, and finish() is called
        // only after all three are set.
        ErrorMetric $default$newErrorMetric = MetricLogger$_CC.$default$newErrorMetric(this.resultProvider.metricLogger, TopNResultProvider.getLoggingIds(this.queryState));
        $default$newErrorMetric.setLocation$ar$ds$ar$edu(37);
        $default$newErrorMetric.setType$ar$ds$d4fb13c1_0$ar$edu(2);
        $default$newErrorMetric.setCause$ar$ds(th);
        $default$newErrorMetric.finish();
    }
}

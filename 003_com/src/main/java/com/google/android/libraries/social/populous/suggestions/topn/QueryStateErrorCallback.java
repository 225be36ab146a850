/*
 * Records an error metric when the watched future fails, with the throwable as cause and logging
 * ids taken from the optional query state. Success is ignored. It follows the same steps as
 * CacheCountCallback's failure path, with its own location and type codes.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.FutureCallback;

final class QueryStateErrorCallback implements FutureCallback<Void> {
    final TopNResultProvider resultProvider;
    final Optional queryState;

    public QueryStateErrorCallback(TopNResultProvider topNResultProvider, Optional optional) {
        this.resultProvider = topNResultProvider;
        this.queryState = optional;
    }

    @Override
    public final void onSuccess(Void v) {
    }

    @Override
    public final void onFailure(Throwable th) {
        // getLoggingIds receives the Optional itself, so this callback can be built with or
        // without a query state.
        ErrorMetric $default$newErrorMetric = MetricLogger$_CC.$default$newErrorMetric(this.resultProvider.metricLogger, TopNResultProvider.getLoggingIds(this.queryState));
        $default$newErrorMetric.setLocation$ar$ds$ar$edu(36);
        $default$newErrorMetric.setType$ar$ds$d4fb13c1_0$ar$edu(22);
        $default$newErrorMetric.setCause$ar$ds(th);
        $default$newErrorMetric.finish();
    }
}

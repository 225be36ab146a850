/*
 * Wraps a RefreshDataCallback so that each refresh is logged as a metric. The constructor logs the
 * API call and keeps the returned stopwatch. onResponseReady then logs the result with that
 * stopwatch as latency, together with an item count and the cache status at query and at result
 * time, and afterwards forwards the response to the wrapped callback.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.core.Enums;
import com.google.android.libraries.social.populous.core.RefreshDataCallback;
import com.google.android.libraries.social.populous.core.RefreshDataCallback$RefreshDataResponse;
import com.google.android.libraries.social.populous.logging.ApiStatusTransformer;
import com.google.android.libraries.social.populous.logging.AutoValue_MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.common.base.Stopwatch;

import googledata.experiments.mobile.populous_android.features.MetricLoggerFeature;

public final class RefreshDataCallbackMetricDecorator extends RefreshDataCallback {
    private final RefreshDataCallback callback;
    private final MetricLogger metricLogger;
    private final Stopwatch stopwatch;
    private final ClientConfigInternal$TopNCacheStatus statusAtQuery;

    static {
        RefreshDataCallbackMetricDecorator.class.getSimpleName();
    }

    public RefreshDataCallbackMetricDecorator(RefreshDataCallback callback, MetricLogger metricLogger, ClientConfigInternal$TopNCacheStatus statusAtQuery) {
        this.callback = callback;
        this.metricLogger = metricLogger;
        // The stopwatch starts when the decorator is constructed, so the logged latency runs from
        // construction until the response arrives.
        this.stopwatch = MetricLogger$_CC.$default$logApiCall$ar$edu(
                metricLogger, 5, 1, null, AutocompleteExtensionLoggingIds.EMPTY);
        this.statusAtQuery = statusAtQuery;
    }

    @Override
    public final void onResponseReady(RefreshDataCallback$RefreshDataResponse response) {
        // When the flag is on, the response status is translated by ApiStatusTransformer.
        // Otherwise a status of 2 is logged as 2 and every other status as 4.
        int apiStatus = MetricLoggerFeature.logCancelledApiResults()
                ? ApiStatusTransformer.fromStatus$ar$edu(response.getStatus$ar$edu())
                : response.getStatus$ar$edu() == 2 ? 2 : 4;

        MetricLogger metricLogger = this.metricLogger;
        MetricApiResultDetails$Builder builder = MetricApiResultDetails.builder();
        Stopwatch t = this.stopwatch;
        ((AutoValue_MetricApiResultDetails$Builder) builder).latency = t;

        // A status of 2 counts as one item and sets the cache status at result to 4. Any other
        // status gives zero items and a cache status of 1.
        builder.setItemCount$ar$ds(response.getStatus$ar$edu() == 2 ? 1 : 0);
        ((AutoValue_MetricApiResultDetails$Builder)builder).cacheStatusAtQuery$ar$edu = Enums.map$ar$edu$ar$edu(this.statusAtQuery.metadataCacheStatus$ar$edu);
        ((AutoValue_MetricApiResultDetails$Builder)builder).cacheStatusAtResult$ar$edu = response.getStatus$ar$edu() != 2 ? 1 : 4;
        builder.setDataSource$ar$ds$ar$edu(3);

        MetricLogger$_CC.$default$logApiResult$ar$edu(metricLogger, 5, apiStatus, builder.build(), null, AutocompleteExtensionLoggingIds.EMPTY);

        // The wrapped callback runs last, after the result has been logged.
        callback.onResponseReady(response);
    }
}

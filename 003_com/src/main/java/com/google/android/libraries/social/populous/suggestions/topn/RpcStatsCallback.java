/*
 * Logs one request metric and one response metric for an autocomplete RPC once its future settles,
 * both under code 5 with the given logging ids. On success, byte counts come from the response's
 * network stats and the stopwatch is passed for the response. On failure, both byte counts are
 * zero, no stopwatch is passed, and the response status is derived from the throwable.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.dependencies.rpc.NetworkStats;
import com.google.android.libraries.social.populous.dependencies.rpc.PeopleStackAutocompleteResponse;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.logging.RpcStatusTransformer;
import com.google.common.util.concurrent.FutureCallback;

final class RpcStatsCallback implements FutureCallback<PeopleStackAutocompleteResponse> {
    final TopNResultProvider resultProvider;
    final AutocompleteExtensionLoggingIds loggingIds;
    final com.google.common.base.Stopwatch stopwatch;

    public RpcStatsCallback(TopNResultProvider topNResultProvider, AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds, com.google.common.base.Stopwatch stopwatch) {
        this.resultProvider = topNResultProvider;
        this.loggingIds = autocompleteExtensionLoggingIds;
        this.stopwatch = stopwatch;
    }

    @Override
    public final void onFailure(Throwable th) {
        // No network stats exist on failure, so zero is logged as the request size. The request is
        // logged before the response, as in the success path.
        MetricLogger$_CC.$default$logRpcRequest$ar$edu(this.resultProvider.metricLogger, 5, 0L, this.loggingIds);
        MetricLogger$_CC.$default$logRpcResponse$ar$edu(this.resultProvider.metricLogger, 5, RpcStatusTransformer.fromThrowable$ar$edu$2aa14031_0(th), 0L, null, this.loggingIds);
    }

    @Override
    public final void onSuccess(PeopleStackAutocompleteResponse peopleStackAutocompleteResponse) {
        PeopleStackAutocompleteResponse peopleStackAutocompleteResponse2 = peopleStackAutocompleteResponse;
        // networkStats_ can be null on the response message. Substituting
        // NetworkStats.DEFAULT_INSTANCE lets requestBytes_ and responseBytes_ be read without a
        // null check.
        MetricLogger$_CC.$default$logRpcRequest$ar$edu(this.resultProvider.metricLogger, 5, (peopleStackAutocompleteResponse2.networkStats_ == null ? NetworkStats.DEFAULT_INSTANCE : peopleStackAutocompleteResponse2.networkStats_).requestBytes_, this.loggingIds);
        // The success path passes the fixed status 2 and the stopwatch. The failure path passes
        // the status computed by RpcStatusTransformer and null in the stopwatch position.
        MetricLogger$_CC.$default$logRpcResponse$ar$edu(this.resultProvider.metricLogger, 5, 2, (peopleStackAutocompleteResponse2.networkStats_ == null ? NetworkStats.DEFAULT_INSTANCE : peopleStackAutocompleteResponse2.networkStats_).responseBytes_, this.stopwatch, this.loggingIds);
    }
}

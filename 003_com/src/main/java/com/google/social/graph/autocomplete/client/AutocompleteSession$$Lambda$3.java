/*
 * Runs one delivery of autocompletions for an AutocompleteSession. If this is the first callback
 * of the query, it first reports a SHOW event. Then, holding the lock on the session's listener
 * list, it works out an API status and logs a metric result when the query has a label. Last, it
 * passes the array, with the callback info and the measured latency, to each registered listener.
 * The metric and latency values come from the QueryState given at construction, not from the
 * callback info.
 */
package com.google.social.graph.autocomplete.client;

import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.logging.EventType;
import com.google.social.graph.autocomplete.client.logging.MetricApiResultDetails;
import com.google.android.libraries.social.populous.logging.MetricApiStatus;
import com.google.social.graph.autocomplete.client.logging.MetricCacheStatus;
import com.google.social.graph.autocomplete.client.suggestions.CallbackInfo;
import com.google.social.graph.autocomplete.client.suggestions.QueryState;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

final class AutocompleteSession$$Lambda$3 implements Runnable {
    private final AutocompleteSession session;
    private final CallbackInfo callbackInfo;
    private final QueryState queryState;
    private final Autocompletion[] autocompletions;

    AutocompleteSession$$Lambda$3(AutocompleteSession autocompleteSession, CallbackInfo callbackInfo, QueryState queryState, Autocompletion[] autocompletions) {
        this.session = autocompleteSession;
        this.callbackInfo = callbackInfo;
        this.queryState = queryState;
        this.autocompletions = autocompletions;
    }

    @Override
    public void run() {
        AutocompleteSession autocompleteSession = this.session;
        CallbackInfo callbackInfo = this.callbackInfo;
        QueryState queryState = this.queryState;
        Autocompletion[] autocompletions = this.autocompletions;
        // Only callback number 0 reports SHOW, and it carries no entities.
        if (callbackInfo.getCallbackNumber() == 0) {
            autocompleteSession.reportEvent(EventType.SHOW, callbackInfo.getQueryState().query, Long.valueOf(callbackInfo.getQueryState().querySessionId), ImmutableList.of());
        }
        // addListener locks this same list, so no listener can be added while this loop iterates
        // over it.
        synchronized (autocompleteSession.autocompletionCallbackList) {
            int length = autocompletions.length;
            // FAILED_UNKNOWN stays whenever there is a callback error. With no error, 0 results
            // gives NO_RESULTS and 3 results gives SUCCESS.
            MetricApiStatus metricApiStatus = MetricApiStatus.FAILED_UNKNOWN;
            if (callbackInfo.getCallbackError() == null) {
                metricApiStatus = length == 0 ? MetricApiStatus.NO_RESULTS : MetricApiStatus.SUCCESS;
            }
            int resultIndex = callbackInfo.getCallbackNumber();
            // With no supplier, the cache status at result time is UNKNOWN.
            MetricCacheStatus currentCacheStatus = autocompleteSession.currentCacheStatusSupplier != null ? MetricCacheStatus.fromCacheStatus(autocompleteSession.currentCacheStatusSupplier.get().metadataCacheStatus) : MetricCacheStatus.UNKNOWN;
            if (queryState.metricApiLabel != null) {
                queryState.metricLogger.logApiResult(queryState.metricApiLabel, metricApiStatus, MetricApiResultDetails.builder().setLatency(queryState.apiLatencyStopwatch).setResultIndex(resultIndex).setCacheStatusAtQuery(queryState.cacheStatusAtQuery).setCacheStatusAtResult(currentCacheStatus).build());
            }
            // -1 means no stopwatch was started for this query.
            long latencyNanos = queryState.apiLatencyStopwatch != null ? queryState.apiLatencyStopwatch.elapsed(TimeUnit.NANOSECONDS) : -1L;
            Iterator it = autocompleteSession.autocompletionCallbackList.iterator();
            while (it.hasNext()) {
                ((AutocompletionListener) it.next()).onAutocompletionsAvailable(autocompletions, new AutocompletionCallbackInfo(callbackInfo, latencyNanos));
            }
        }
    }
}

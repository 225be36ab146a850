/*
 * Routes one query's results: a subclass supplies provideDeviceResults, while live People API
 * results and top-n results are fed into one CombinedReceiver, built in the constructor as a
 * LivePeopleApiCombinedReceiver for the given consumer. Live results enter as the first input and
 * top-n results as the second.
 */
package com.google.android.libraries.social.populous.suggestions;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.android.libraries.social.populous.core.Consumer;
import com.google.social.graph.autocomplete.client.suggestions.common.CombinedReceiver;
import com.google.android.libraries.social.populous.suggestions.core.LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.DeviceContactsResult;
import com.google.android.libraries.social.populous.suggestions.livepeopleapi.LivePeopleApiResult;
import com.google.android.libraries.social.populous.suggestions.topn.TopNResult;

import googledata.experiments.mobile.populous_android.features.ClientApiFeature;

/**
 * Receives device, top-n and live results. Top-n and live results are combined before they are
 * passed on.
 */
abstract class AndroidLibResultBuilder$ResultReceiver {
    private final CombinedReceiver<LivePeopleApiResult, TopNResult> liveResultsTopNResultsCombinedReceiver;

    public abstract void provideDeviceResults(DeviceContactsResult result);

    public AndroidLibResultBuilder$ResultReceiver(AndroidLibResultBuilder builder,
            QueryState queryState, LoaderQueryOptions queryOptions, Consumer<QueryResult> nextConsumer) {
        checkNotNull(queryState);
        // With the empty-query callback feature off this flag is always true; with it on, it is
        // whatever queryState.isLastConsumer reports for nextConsumer.
        boolean isLastCallback =
                ClientApiFeature.disableEmptyQueryAutocompleteCallback()
                        ? queryState.isLastConsumer(nextConsumer)
                        : true;
        liveResultsTopNResultsCombinedReceiver =
                new LivePeopleApiCombinedReceiver(
                        builder, queryState, queryOptions, isLastCallback, nextConsumer);
    }

    /**
     * Not final, so subclasses may override it, but they must call super or the live/top-n
     * combiner never gets this result.
     */
    public void provideTopNResults(TopNResult result) {
        liveResultsTopNResultsCombinedReceiver.provideSecond(result);
    }

    final void provideLivePeopleApiResults(LivePeopleApiResult result) {
        liveResultsTopNResultsCombinedReceiver.provideFirst(result);
    }
}

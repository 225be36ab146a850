/*
 * Combines a live People API result with a TopN result into one QueryResult and passes it to a
 * consumer. accept casts both arguments and derives a callback error from the live result's
 * status. It then picks one source for the items, the metadata and the partial-results flag: the
 * TopN result when the live result has no items and a feature-dependent condition holds, and the
 * live result otherwise. The chosen items go through ResultBuilderBase's loader-item processing
 * with zero-affinity removal off, and the built QueryResult is handed to the consumer given at
 * construction.
 */
package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.$AutoValue_AutocompletionCallbackMetadata$Builder;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata$Builder;
import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.android.libraries.social.populous.core.Consumer;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_LoaderQueryOptions;
import com.google.social.graph.autocomplete.client.suggestions.common.CombinedReceiver;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.android.libraries.social.populous.suggestions.core.LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.android.libraries.social.populous.suggestions.livepeopleapi.LivePeopleApiResult;
import com.google.android.libraries.social.populous.suggestions.topn.TopNResult;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.populous_android.features.ClientApiFeature;

final class LivePeopleApiCombinedReceiver extends CombinedReceiver {
  final ResultBuilderBase resultBuilderBase;
  final QueryState queryState;
  final LoaderQueryOptions loaderQueryOptions;
  /**
   * Copied unchanged into every QueryResult this receiver builds.
   */
  final boolean isLastCallback;
  /**
   * Receives the built QueryResult once for each call to accept that completes.
   */
  final Consumer livePeopleApiReceiver;

  public LivePeopleApiCombinedReceiver(ResultBuilderBase resultBuilderBase, QueryState queryState, LoaderQueryOptions loaderQueryOptions, boolean isLastCallback, Consumer livePeopleApiReceiver) {
    this.resultBuilderBase = resultBuilderBase;
    this.queryState = queryState;
    this.loaderQueryOptions = loaderQueryOptions;
    this.isLastCallback = isLastCallback;
    this.livePeopleApiReceiver = livePeopleApiReceiver;
  }

  @Override
  protected final void accept(Object resultAsObject, Object topNResultAsObject) {
    LivePeopleApiResult livePeopleApiResult = (LivePeopleApiResult) resultAsObject;
    TopNResult topNResult = (TopNResult) topNResultAsObject;
    // The error always comes from the live result's status, even when the TopN items are used
    // instead, so a failed live call still reports its error alongside the fallback items.
    CallbackError callbackError =
        CallbackError.createIfError$ar$edu(2, livePeopleApiResult.getStatus$ar$edu());
    ImmutableList<PeopleApiLoaderItem> loaderItems;
    AutocompletionCallbackMetadata callbackMetadata;
    boolean containsPartialResults;
    // The fallback needs an empty live item list. With the feature flag on, it also needs a
    // non-empty trimmed query; with the flag off, it needs a grouping option other than 3. For
    // example, with no live items, the flag on and a query of two spaces, the trimmed query is
    // empty, so the empty live items are kept and no results are returned.
    boolean metadataIsFromTopN =
        livePeopleApiResult.getItems().isEmpty() && (ClientApiFeature.disableEmptyQueryAutocompleteCallback()
            ? !queryState.trimmedQuery.isEmpty()
            : ((AutoValue_LoaderQueryOptions) loaderQueryOptions).resultsGroupingOption$ar$edu != 3);
    if (metadataIsFromTopN) {
      // The Live PeopleAPI result has no items, so the TopN items and metadata are used instead.
      loaderItems = topNResult.getItems();
      // The builder is seeded from TopN's metadata, so only the delay status is changed and the
      // other TopN metadata is carried over.
      $AutoValue_AutocompletionCallbackMetadata$Builder metadataBuilder =
          new $AutoValue_AutocompletionCallbackMetadata$Builder(topNResult.getCallbackMetadata());
      metadataBuilder.callbackDelayStatus$ar$edu$8b7b04a3_0 = 1;
      callbackMetadata = metadataBuilder.build();
      containsPartialResults = topNResult.getContainsPartialResults();
    } else {
      loaderItems = livePeopleApiResult.getItems();
      AutocompletionCallbackMetadata$Builder metadataBuilder = AutocompletionCallbackMetadata.builder();
      $AutoValue_AutocompletionCallbackMetadata$Builder autoValueMetadataBuilder =
          ($AutoValue_AutocompletionCallbackMetadata$Builder) metadataBuilder;
      autoValueMetadataBuilder.currentCacheStatus$ar$edu = 5;
      autoValueMetadataBuilder.currentNetworkState$ar$edu =
          livePeopleApiResult.getStatus$ar$edu() != 7 ? 1 : 2;
      autoValueMetadataBuilder.callbackDelayStatus$ar$edu$8b7b04a3_0 = 1;
      callbackMetadata = metadataBuilder.build();
      containsPartialResults = livePeopleApiResult.getContainsPartialResults();
    }
    // metadataIsFromTopN is forwarded to the matcher and also suppresses the hidden and visible
    // count metrics. Source 2 means no match latency is logged, because that is logged only for
    // source 1.
    ImmutableList<InternalResult> internalResults =
        resultBuilderBase.processPeopleApiLoaderItems$ar$ds$ar$edu(
            loaderItems,
            queryState,
            loaderQueryOptions,
            metadataIsFromTopN,
            /* removeZeroAffinityFields= */ false,
            2);
    QueryResult$Builder queryResultBuilder = QueryResult.builder();
    queryResultBuilder.setInternalResults(internalResults);
    AutoValue_QueryResult$Builder autoValueQueryResultBuilder =
        (AutoValue_QueryResult$Builder) queryResultBuilder;
    autoValueQueryResultBuilder.callbackError = callbackError;
    queryResultBuilder.setIsLastCallback(isLastCallback);
    autoValueQueryResultBuilder.callbackMetadata = callbackMetadata;
    queryResultBuilder.setContainsPartialResults(containsPartialResults);
    // The source type is fixed at 5 whichever source supplied the items.
    autoValueQueryResultBuilder.resultsSourceType = 5;
    QueryResult queryResult = queryResultBuilder.build();
    livePeopleApiReceiver.accept(queryResult);
  }
}

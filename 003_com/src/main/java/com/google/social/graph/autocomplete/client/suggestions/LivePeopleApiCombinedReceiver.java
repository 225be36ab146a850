/*
 * Merges one live People API autocomplete result with one top-N result into a single QueryResult
 * and hands it to a downstream consumer. When the live list is empty and grouping is not
 * COALESCED, the top-N items and their callback metadata are used in place of the live ones.
 * Either item list goes through the shared ResultBuilderBase before being wrapped with the
 * callback error, metadata and partial-results flag. All configuration is fixed at construction,
 * so each accept call depends only on its two arguments.
 */
package com.google.social.graph.autocomplete.client.suggestions;

import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.AutocompletionCallbackMetadata;
import com.google.social.graph.autocomplete.client.common.AutocompletionCallbackMetadata.CacheStatus;
import com.google.social.graph.autocomplete.client.common.AutocompletionCallbackMetadata.CallbackDelayStatus;
import com.google.social.graph.autocomplete.client.common.AutocompletionCallbackMetadata.NetworkState;
import com.google.social.graph.autocomplete.client.common.CallbackError;
import com.google.social.graph.autocomplete.client.common.Consumer;
import com.google.social.graph.autocomplete.client.common.DataSource;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.common.ResultsGroupingOption;
import com.google.social.graph.autocomplete.client.suggestions.common.CombinedReceiver;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;
import com.google.social.graph.autocomplete.client.suggestions.common.LoaderQueryOptions;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;
import com.google.social.graph.autocomplete.client.suggestions.livepeopleapi.LivePeopleApiResult;
import com.google.social.graph.autocomplete.client.suggestions.topn.TopNResult;

final class LivePeopleApiCombinedReceiver
    extends CombinedReceiver {
  private final ResultBuilderBase resultBuilder;
  private final LoaderQueryOptions loaderQueryOptions;
  private final QueryState queryState;
  /**
   * Copied into every QueryResult this receiver emits, so the consumer can tell whether more
   * callbacks follow.
   */
  private final boolean isLastCallback;
  private final Consumer livePeopleApiReceiver;

  LivePeopleApiCombinedReceiver(ResultBuilderBase resultBuilder, LoaderQueryOptions loaderQueryOptions,
      QueryState queryState, boolean isLastCallback, Consumer livePeopleApiReceiver) {
    this.resultBuilder = resultBuilder;
    this.loaderQueryOptions = loaderQueryOptions;
    this.queryState = queryState;
    this.isLastCallback = isLastCallback;
    this.livePeopleApiReceiver = livePeopleApiReceiver;
  }

  @Override
  protected void accept(Object resultObj1, Object resultObj2) {
    // The first argument must be the live result and the second the top-N result; swapping them
    // throws ClassCastException.
    LivePeopleApiResult papiResult = (LivePeopleApiResult) resultObj1;
    TopNResult topNResult = (TopNResult) resultObj2;
    // The error always comes from the live status, even when top-N items are shown instead.
    CallbackError callbackError = CallbackError.createIfError(
        DataSource.PEOPLE_API_AUTOCOMPLETE, papiResult.getStatus());
    // Falls back to the top-N items when the live results are empty.
    boolean topNPrepend = (papiResult.getItems().isEmpty()
        && loaderQueryOptions.getResultsGroupingOption() != ResultsGroupingOption.COALESCED);

    ImmutableList<PeopleApiLoaderItem> items;
    AutocompletionCallbackMetadata callbackMetadata;
    boolean containsPartialResults;
    // With COALESCED grouping an empty live list is never replaced, so the results passed on are
    // empty.
    if (topNPrepend) {
      items = topNResult.getItems();
      // Reuses the top-N cache and network state but always marks the callback as having waited
      // for results.
      callbackMetadata = topNResult.getCallbackMetadata().toBuilder()
          .setCallbackDelayStatus(CallbackDelayStatus.WAITED_FOR_RESULTS)
          .build();
      containsPartialResults = topNResult.getContainsPartialResults();
    } else {
      items = papiResult.getItems();
      // Live data is not cached, so cache status is NOT_RELEVANT; the network is reported
      // disconnected only for FAILED_NETWORK.
      callbackMetadata = AutocompletionCallbackMetadata.builder()
          .setCurrentCacheStatus(CacheStatus.NOT_RELEVANT)
          .setCurrentNetworkState(
              papiResult.getStatus() == DataSourceResponseStatus.FAILED_NETWORK
              ? NetworkState.NOT_CONNECTED
              : NetworkState.CONNECTED)
          .setCallbackDelayStatus(CallbackDelayStatus.WAITED_FOR_RESULTS)
          .build();
      containsPartialResults = papiResult.getContainsPartialResults();
    }

    // topNPrepend fills the fromCache slot, so top-N items are matched as cached and skip
    // match-count metrics. isTopN and shouldDedupe are false, so there is no target augmentation
    // and no person-like filtering.
    ImmutableList<InternalResult> results =
        resultBuilder.processPeopleApiLoaderItems(
            items,
            queryState,
            loaderQueryOptions,
            topNPrepend,
            false,
            false,
            DataSource.PEOPLE_API_AUTOCOMPLETE);

    QueryResult response = QueryResult.builder()
        .setInternalResults(results)
        .setCallbackError(callbackError)
        .setIsLastCallback(isLastCallback)
        .setCallbackMetadata(callbackMetadata)
        .setContainsPartialResults(containsPartialResults)
        .build();

    livePeopleApiReceiver.accept(response);
  }
}

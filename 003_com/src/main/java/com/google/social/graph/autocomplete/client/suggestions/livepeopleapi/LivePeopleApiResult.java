package com.google.social.graph.autocomplete.client.suggestions.livepeopleapi;

import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;

/**
 * Data wrapper class for live people api responses.
 */
public abstract class LivePeopleApiResult {
  /**
   * A successful result with no items and containsPartialResults false.
   */
  public static final LivePeopleApiResult EMPTY =
      builder().setStatus(DataSourceResponseStatus.SUCCESS).build();

  /**
   * Items and containsPartialResults have defaults, but status does not, so always set it before
   * build().
   */
  public static LivePeopleApiResult$Builder builder() {
    return new AutoValue_LivePeopleApiResult$Builder()
        .setItems(ImmutableList.of())
        .setContainsPartialResults(false);
  }

  /** Returns the items. ImmutableList will be empty if no results found. */
  public abstract ImmutableList<PeopleApiLoaderItem> getItems();

  /** Returns the data source request status for the people api request. */
  public abstract DataSourceResponseStatus getStatus();

  /** Returns whether the response contains partial results. */
  public abstract boolean getContainsPartialResults();
}

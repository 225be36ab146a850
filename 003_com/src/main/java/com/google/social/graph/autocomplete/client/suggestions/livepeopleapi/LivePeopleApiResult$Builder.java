/*
 * Fluent builder for LivePeopleApiResult. LivePeopleApiResult.builder() presets items to empty and
 * the partial flag to false, so failure paths set only the status.
 */
package com.google.social.graph.autocomplete.client.suggestions.livepeopleapi;

import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;

/** Builder class for LivePeopleApiResult */
public abstract class LivePeopleApiResult$Builder {
  public abstract LivePeopleApiResult$Builder setItems(ImmutableList<PeopleApiLoaderItem> items);

  /**
   * Status has no default in builder(), so every result must set it.
   */
  public abstract LivePeopleApiResult$Builder setStatus(DataSourceResponseStatus status);

  /**
   * Only a success result sets this from the response; other results keep the false default.
   */
  public abstract LivePeopleApiResult$Builder setContainsPartialResults(boolean containsPartialResults);

  public abstract LivePeopleApiResult build();
}

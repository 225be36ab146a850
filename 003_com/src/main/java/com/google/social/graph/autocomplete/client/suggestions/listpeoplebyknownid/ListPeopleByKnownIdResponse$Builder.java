/*
 * Abstract fluent builder for a by-known-id response; each setter returns the builder so calls
 * chain, and builder() on the response class supplies the concrete instance.
 */
package com.google.social.graph.autocomplete.client.suggestions.listpeoplebyknownid;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;

/** Builder class for ListPeopleByKnownIdResponse. */
public abstract class ListPeopleByKnownIdResponse$Builder {
  /** Instances have to be constructed through {@link ListPeopleByKnownIdResponse#builder}. */
  ListPeopleByKnownIdResponse$Builder() {
  }public abstract ListPeopleByKnownIdResponse$Builder setStatus(DataSourceResponseStatus status);

  /**
   * builder() presets this to an empty list, so a response with no matches can skip this call.
   */
  public abstract ListPeopleByKnownIdResponse$Builder setMatches(ImmutableList<ListPeopleByKnownIdResponse$Match> listPeopleByKnownIdMatches);

  /**
   * builder() presets an empty map here, so it only needs setting when people were found.
   */
  public abstract ListPeopleByKnownIdResponse$Builder setPeople(ImmutableMap<String, PeopleApiLoaderItem> people);

  /**
   * Status gets no default from builder(), so set it before building.
   */
  public abstract ListPeopleByKnownIdResponse build();
}

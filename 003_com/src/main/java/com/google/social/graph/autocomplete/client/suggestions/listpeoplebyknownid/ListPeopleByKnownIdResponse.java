package com.google.social.graph.autocomplete.client.suggestions.listpeoplebyknownid;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;

/** Data wrapper for People.listPeopleByKnownId responses. */
public abstract class ListPeopleByKnownIdResponse {
  /** Instances have to be constructed through {@link #builder}. */
  ListPeopleByKnownIdResponse() {}

  /**
   * Set through the builder, which gives it no default value.
   */
  public abstract DataSourceResponseStatus getStatus();

  /** Keeps the returned matches. If none are found, this will be empty. */
  public abstract ImmutableList<ListPeopleByKnownIdResponse$Match> getMatches();

  /**
   * Keeps all the people found with matching IDs. If no matches were found, this will be empty.
   */
  public abstract ImmutableMap<String, PeopleApiLoaderItem> getPeople();

  /**
   * Matches and people default to empty, so a lookup with no hits only needs a status. The status
   * gets no default here and must be set before build().
   */
  public static ListPeopleByKnownIdResponse$Builder builder() {
    return new AutoValue_ListPeopleByKnownIdResponse$Builder()
        .setMatches(ImmutableList.of())
        .setPeople(ImmutableMap.of());
  }
}

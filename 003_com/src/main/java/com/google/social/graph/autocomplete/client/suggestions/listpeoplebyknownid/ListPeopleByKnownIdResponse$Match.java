package com.google.social.graph.autocomplete.client.suggestions.listpeoplebyknownid;

import com.google.common.collect.ImmutableList;

/** Class representing results associated with a particular lookup id. */
public abstract class ListPeopleByKnownIdResponse$Match {
  ListPeopleByKnownIdResponse$Match() {
  }public abstract String getLookupId();

  /**
   * Holds the person ids found for the single id returned by getLookupId().
   */
  public abstract ImmutableList<String> getPersonIds();
}

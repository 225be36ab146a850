/*
 * Fluent builder for one Match, pairing a single lookup id with the person ids it resolved to.
 */
package com.google.social.graph.autocomplete.client.suggestions.listpeoplebyknownid;

import com.google.common.collect.ImmutableList;

/** Builder class for ListPeopleByKnownIdResponse.Match. */
public abstract class ListPeopleByKnownIdResponse$Match$Builder {
  ListPeopleByKnownIdResponse$Match$Builder() {
  }public abstract ListPeopleByKnownIdResponse$Match$Builder setLookupId(String lookupId);

  /**
   * Several person ids may belong to one lookup id.
   */
  public abstract ListPeopleByKnownIdResponse$Match$Builder setPersonIds(ImmutableList<String> personIds);

  public abstract ListPeopleByKnownIdResponse$Match build();
}

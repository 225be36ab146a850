package com.google.social.graph.autocomplete.client;

import com.google.social.graph.autocomplete.client.common.PersonId;

import java.util.Map;

/** Listener for the results of people lookups. */
public interface PeopleLookupListener {

  /**
   * The client will invoke this method (possibly multiple times per lookup) providing
   * {@link Person} objects for the requested person ids.
   */
  void onResultsAvailable(
      Map<PersonId, Person> resolvedPersons, PeopleLookupMetadata peopleLookupMetadata);
}

package com.google.social.graph.autocomplete.client.suggestions.listpeoplebyknownid;

import com.google.social.graph.autocomplete.client.common.Consumer;
import com.google.social.graph.autocomplete.client.common.PersonId;

import java.util.List;

/**
 * Lookups are asynchronous: results arrive through the callback, and the method itself returns
 * nothing.
 */
public interface ListPeopleByKnownIdLoader {

  /**
   * Fetches people for the given ids.
   *
   * @param lookupIds the ids to fetch
   * @param idType the type of the ids that are being fetched
   * @param callback the callback that receives the parsed result
   */
  void listPeopleByKnownId(final List<String> lookupIds,
      PersonId.Type idType,
      final Consumer<ListPeopleByKnownIdResponse> callback);
}

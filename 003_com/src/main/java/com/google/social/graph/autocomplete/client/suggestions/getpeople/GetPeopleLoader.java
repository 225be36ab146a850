package com.google.social.graph.autocomplete.client.suggestions.getpeople;

import com.google.social.graph.autocomplete.client.common.Consumer;

import java.util.List;

/**
 * Handler for getting people by id.
 */
public interface GetPeopleLoader {

  /** Invokes getPeople RPCs. */
  void getPeople(
      List<String> personId, Consumer<GetPeopleResponse> consumer);

}

package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.peoplestack.AutocompleteRequest;

/** Sends the library's requests to the people back end. */
public interface RpcLoader {

  /**
   * Asks the back end for the autocompletions of a query (an empty query asks for the top
   * contacts). The future holds a {@link PeopleStackAutocompleteResponse} with the response and
   * the bytes sent and received, or fails with an {@link RpcException}.
   */
  ListenableFuture peopleStackAutocomplete(AutocompleteRequest request, RequestMetadata metadata);
}

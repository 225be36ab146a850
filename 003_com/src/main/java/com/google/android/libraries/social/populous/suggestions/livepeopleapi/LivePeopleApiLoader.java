package com.google.android.libraries.social.populous.suggestions.livepeopleapi;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.Consumer;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.common.util.concurrent.ListenableFuture;

/** Loads autocomplete results for a query from the live people back end. */
public abstract class LivePeopleApiLoader {

  /** Hands the result for the query to the consumer. */
  public abstract void loadItems(ClientConfigInternal clientConfigInternal,
      Consumer<LivePeopleApiResult> responseConsumer, String query,
      AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds);

  /** The result for the query, as a future. */
  public abstract ListenableFuture<LivePeopleApiResult> loadItems(
      ClientConfigInternal clientConfigInternal, String query,
      AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds);

  /** A loader with no server-side cache to warm has nothing to do here. */
  public void warmUpStarlightCache(ClientConfigInternal clientConfigInternal) {
  }
}

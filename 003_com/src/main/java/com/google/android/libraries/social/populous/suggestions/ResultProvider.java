package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.common.util.concurrent.ListenableFuture;

/** A source of autocompletions for queries, such as the on-device cache or the server. */
public interface ResultProvider {
  /** The autocompletions for the query, as a future {@link Result}. */
  ListenableFuture provide(QueryState queryState);

  /** Prepares the provider ahead of the first query. */
  ListenableFuture warmUp();

  /** The data source number results of this provider carry. */
  int getSource$ar$edu$c97ee5ed_0();

  void onSessionCreated(ClientConfig clientConfig);
}

package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.common.util.concurrent.ListenableFuture;

/** Runs queries over the result providers and hands the results to the query's consumer. */
public interface Controller {
  void executeQuery(QueryState queryState);

  void onSessionCreated(ClientConfig clientConfig);

  ListenableFuture warmUp$ar$ds$231e1bc_0();
}

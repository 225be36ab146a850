package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.storage.DatabaseManager;

import java.util.concurrent.Executor;

/** Updates the RPC cache table in local storage with TopN lookup responses. */
public final class TopNLookupCacheUpdaterImpl {

  public final DatabaseManager databaseManager;
  public final Executor executor;

  /**
   * Holds the database and executor that cache writers reach through the public fields. It does no
   * work itself.
   */
  public TopNLookupCacheUpdaterImpl(DatabaseManager databaseManager, Executor executor) {
    this.databaseManager = databaseManager;
    this.executor = executor;
  }
}

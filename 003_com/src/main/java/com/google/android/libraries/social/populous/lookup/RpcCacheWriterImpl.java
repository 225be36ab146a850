package com.google.android.libraries.social.populous.lookup;

import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.storage.DatabaseManager;

/** Holds the dependencies used to write entries to the RPC cache. */
public final class RpcCacheWriterImpl {
  /** Access to the database via data access objects. */
  public final DatabaseManager databaseManager;

  /** Logger to report metrics. */
  public final MetricLogger metricLogger;

  /**
   * @param databaseManager manager to access the underlying database
   */
  public RpcCacheWriterImpl(DatabaseManager databaseManager, MetricLogger metricLogger) {
    // Both dependencies are kept as given and read directly by RpcCacheInsertTask when it inserts
    // entries and trims the cache.
    this.databaseManager = databaseManager;
    this.metricLogger = metricLogger;
  }
}

package com.google.android.libraries.social.populous.storage;

import com.google.common.util.concurrent.ListenableFuture;

/** The on-device people cache of one account: its DAOs and transactions. */
public interface DatabaseManager {
  ContactDao contactDao();

  TokenDao tokenDao();

  CacheInfoDao cacheInfoDao();

  RpcCacheDao rpcCacheDao();

  DatabaseMaintenanceDao maintenanceDao();

  RoomContextualCandidateInfoDao contextualCandidateInfoDao$ar$class_merging();

  default RoomContextualCandidateInfoDao contextualCandidateInfoDao() {
    return contextualCandidateInfoDao$ar$class_merging();
  }

  ContextualCandidateDao contextualCandidateDao();

  RoomContextualCandidateContextDao contextualCandidateContextDao();

  RoomContextualCandidateTokenDao contextualCandidateTokenDao();

  /** Runs the body in one transaction on the calling thread. */
  void runInTransaction(Runnable body);

  /** Runs the body in one transaction on the database's transaction executor. */
  ListenableFuture runInAsyncTransaction(Runnable body);

  /** Deletes every cached contact, token, lookup and the cache info. */
  void clearAllData();
}

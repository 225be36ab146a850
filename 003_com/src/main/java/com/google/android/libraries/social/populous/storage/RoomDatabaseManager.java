/*
 * Adds two transaction helpers to the Room database. The first runs a body inside runInTransaction
 * on Room's transaction executor and returns a future that completes with null. The second deletes
 * the data of the contact, token, lookup cache and cache info DAOs in one transaction.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.RoomDatabase;
import androidx.room.guava.GuavaRoom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executors;

/** The Room database of the people cache; Room creates {@link RoomDatabaseManager_Impl}. */
public abstract class RoomDatabaseManager extends RoomDatabase implements DatabaseManager {
  @Override
  public ListenableFuture runInAsyncTransaction(Runnable body) {
    return GuavaRoom.createListenableFuture(
        GuavaRoom.getExecutor(this, true), Executors.callable(() -> runInTransaction(body), null));
  }

  @Override
  public void clearAllData() {
    // The four deletes commit together, or none of them does.
    runInTransaction(
        () -> {
          contactDao().clearData();
          tokenDao().clearData();
          rpcCacheDao().clearData();
          cacheInfoDao().clearData();
        });
  }
}

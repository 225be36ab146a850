package com.google.android.libraries.storage.sqlite;

import com.google.common.util.concurrent.ListenableFutureTask;

/** Runs when a transaction's task is done: the body's database handle is closed. */
public final class AsyncSQLiteInnerDatabase$$ExternalSyntheticLambda5 implements Runnable {
  public final ListenableFutureTask f$0;
  public final SyncSqliteDatabase f$1;

  public AsyncSQLiteInnerDatabase$$ExternalSyntheticLambda5(ListenableFutureTask task, SyncSqliteDatabase syncSqliteDatabase) {
    this.f$0 = task;
    this.f$1 = syncSqliteDatabase;
  }

  @Override
  public final void run() {
    this.f$1.close();
  }
}

package com.google.android.libraries.storage.sqlite;

import android.database.sqlite.SQLiteOpenHelper;

import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * An SQLite database whose transactions run on a background executor. The helper's database is
 * opened on the first transaction, on that executor, and kept for the next ones.
 */
public final class AsyncSQLiteDatabase {
  private final SQLiteOpenHelper openHelper;
  private final Executor executor;
  private AsyncSQLiteInnerDatabase innerDatabase;

  public AsyncSQLiteDatabase(SQLiteOpenHelper openHelper, Executor executor) {
    this.openHelper = openHelper;
    this.executor = executor;
  }

  private synchronized AsyncSQLiteInnerDatabase innerDatabase() {
    if (innerDatabase == null) {
      innerDatabase = new AsyncSQLiteInnerDatabase(openHelper.getWritableDatabase(), executor, executor, new AsyncSQLiteOpenHelper$1());
    }
    return innerDatabase;
  }

  private ClosingFuture open() {
    return new ClosingFuture(Futures.submit(this::innerDatabase, executor));
  }

  /** Runs the transaction; the future completes with null once it has committed. */
  public ListenableFuture executeTransaction(SyncSqliteDatabase$Transaction transaction) {
    return open().transformAsync(new AsyncSQLiteDatabase$$ExternalSyntheticLambda5(transaction), executor).finishToFuture();
  }

  /** Runs the transaction; the future completes with its result once it has committed. */
  public ListenableFuture executeFunctionTransaction(SyncSqliteDatabase$FunctionTransaction transaction) {
    return open().transformAsync(new AsyncSQLiteDatabase$$ExternalSyntheticLambda2(transaction), executor).finishToFuture();
  }
}

/*
 * A raw query held back for later: it captures the inner database, the SQL and its bound
 * arguments, and runs them only when called.
 */
package com.google.android.libraries.storage.sqlite;

import android.database.Cursor;

import java.util.concurrent.Callable;

/** Runs one statement on the inner database and gives its cursor. */
final class AsyncSQLiteInnerDatabase$2 implements Callable<Cursor> {
  final AsyncSQLiteInnerDatabase this$0;
  final String[] val$args;
  final String val$query;

  AsyncSQLiteInnerDatabase$2(AsyncSQLiteInnerDatabase innerDb, String[] args, String query) {
    this.this$0 = innerDb;
    this.val$args = args;
    this.val$query = query;
  }

  @Override
  public final Cursor call() {
    // The closed check runs at call time, not when the query was queued, so it sees the database's
    // state as of the run.
    this.this$0.checkNotClosed();
    return this.this$0.db.rawQuery(this.val$query, this.val$args);
  }
}

/*
 * Adapts a no-result transaction body so it can be passed where a FunctionTransaction is expected.
 */
package com.google.android.libraries.storage.sqlite;

/** Runs a Transaction as a FunctionTransaction whose result is null. */
public final class AsyncSQLiteInnerDatabase$$ExternalSyntheticLambda4 implements SyncSqliteDatabase$FunctionTransaction {
  public final SyncSqliteDatabase$Transaction f$0;

  public AsyncSQLiteInnerDatabase$$ExternalSyntheticLambda4(SyncSqliteDatabase$Transaction transaction) {
    this.f$0 = transaction;
  }

  @Override
  public final Object execute(SyncSqliteDatabase db) {
    this.f$0.execute(db);
    // The body's effects happen inside the call above; the caller only receives null as the
    // result.
    return null;
  }
}

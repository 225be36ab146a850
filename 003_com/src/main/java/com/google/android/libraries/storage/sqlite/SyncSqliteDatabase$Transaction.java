package com.google.android.libraries.storage.sqlite;

/** A transaction body that gives no result. */
public interface SyncSqliteDatabase$Transaction {
  void execute(SyncSqliteDatabase db);
}

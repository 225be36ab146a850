package com.google.android.libraries.storage.sqlite;

/** A transaction body that gives a result. */
public interface SyncSqliteDatabase$FunctionTransaction {
  Object execute(SyncSqliteDatabase db);
}

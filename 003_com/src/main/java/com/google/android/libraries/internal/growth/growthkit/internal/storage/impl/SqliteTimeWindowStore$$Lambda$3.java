/*
 * Carries one prepared delete statement into a database function transaction; the table, where
 * clause and bound arguments all come from that statement.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.storage.sqlite.SafeSQLiteDeleteQueryBuilder$SafeSQLDeleteStatement;
import com.google.android.libraries.storage.sqlite.SyncSqliteDatabase;
import com.google.android.libraries.storage.sqlite.SyncSqliteDatabase$FunctionTransaction;

/** Runs the delete statement in the transaction; its result is the number of rows deleted. */
final class SqliteTimeWindowStore$$Lambda$3 implements SyncSqliteDatabase$FunctionTransaction {
  /**
   * Built before the transaction is queued; its where arguments bind to the clause's ? markers in
   * order.
   */
  private final SafeSQLiteDeleteQueryBuilder$SafeSQLDeleteStatement arg$1;

  SqliteTimeWindowStore$$Lambda$3(SafeSQLiteDeleteQueryBuilder$SafeSQLDeleteStatement statement) {
    this.arg$1 = statement;
  }

  @Override
  public final Object execute(SyncSqliteDatabase db) {
    return db.db.delete(arg$1.table, arg$1.whereClause, arg$1.whereArgs);
  }
}

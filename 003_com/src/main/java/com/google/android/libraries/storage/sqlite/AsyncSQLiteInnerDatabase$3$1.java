package com.google.android.libraries.storage.sqlite;

import android.database.sqlite.SQLiteTransactionListener;

/**
 * Watches one transaction of AsyncSQLiteInnerDatabase$3: a rollback while its body has not thrown
 * means something else ended the transaction (a nested one failed), which is reported.
 */
final class AsyncSQLiteInnerDatabase$3$1 implements SQLiteTransactionListener {
  final AsyncSQLiteInnerDatabase$3 this$1;

  AsyncSQLiteInnerDatabase$3$1(AsyncSQLiteInnerDatabase$3 outer) {
    this.this$1 = outer;
  }

  @Override
  public final void onBegin() {}

  @Override
  public final void onCommit() {}

  @Override
  public final void onRollback() {
    if (!this.this$1.threwException) {
      throw new IllegalStateException("Transaction was rolled back without its body throwing");
    }
  }
}

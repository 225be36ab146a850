/*
 * This Callable runs one FunctionTransaction inside a SQLite transaction on the shared database.
 * It commits only when the body returns and the interrupt check that follows passes. The listener
 * AsyncSQLiteInnerDatabase$3$1 is attached when the transaction begins, and threwException records
 * whether the body finished.
 */
package com.google.android.libraries.storage.sqlite;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.base.Preconditions;

import java.util.concurrent.Callable;

final class AsyncSQLiteInnerDatabase$3 implements Callable {
    // True until the transaction body has completed successfully.
    volatile boolean threwException;
    final SyncSqliteDatabase$FunctionTransaction val$transaction;
    final SyncSqliteDatabase val$syncSqliteDatabase;
    final AsyncSQLiteInnerDatabase this$0;

    public AsyncSQLiteInnerDatabase$3(AsyncSQLiteInnerDatabase innerDb,
            SyncSqliteDatabase$FunctionTransaction transaction, SyncSqliteDatabase syncSqliteDatabase) {
        this.val$transaction = transaction;
        this.val$syncSqliteDatabase = syncSqliteDatabase;
        this.this$0 = innerDb;
    }

    @Override
    public final Object call() throws InterruptedException {
        SQLiteDatabase db = this.this$0.db;
        // SQLiteDatabase would treat a begin on a thread already in a transaction as nested, so
        // the task refuses to run at all.
        Preconditions.checkState(!db.inTransaction(), "Thread is already in a transaction! This should never happen, or this will be treated as a nested transaction.");
        db.beginTransactionWithListener(new AsyncSQLiteInnerDatabase$3$1(this));
        try {
            // The flag is set before the body runs, so a throw from the body or from the interrupt
            // check leaves it true.
            this.threwException = true;
            Object result = this.val$transaction.execute(this.val$syncSqliteDatabase);
            // The interrupt check comes after the body and before setTransactionSuccessful, so an
            // interrupt during the body stops the commit.
            SyncSqliteDatabase.checkInterrupt();
            db.setTransactionSuccessful();
            this.threwException = false;
            return result;
        } finally {
            // endTransaction runs on every path; without setTransactionSuccessful, SQLite rolls
            // the transaction back, so any throw above discards the body's writes.
            this.this$0.db.endTransaction();
        }
    }
}

/*
 * Applied to an AsyncSQLiteInnerDatabase, this runs a SyncSqliteDatabase$Transaction and wraps the
 * resulting future in a ClosingFuture. First it adapts the transaction with
 * AsyncSQLiteInnerDatabase$$ExternalSyntheticLambda4 into the FunctionTransaction form that
 * executeTransaction takes.
 */
package com.google.android.libraries.storage.sqlite;

import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.ClosingFuture$AsyncClosingFunction;
import com.google.common.util.concurrent.ClosingFuture$DeferredCloser;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncSQLiteDatabase$$ExternalSyntheticLambda5 implements ClosingFuture$AsyncClosingFunction {
    public final SyncSqliteDatabase$Transaction f$0;

    public AsyncSQLiteDatabase$$ExternalSyntheticLambda5(SyncSqliteDatabase$Transaction transaction) {
        this.f$0 = transaction;
    }

    @Override
    public final ClosingFuture apply(ClosingFuture$DeferredCloser deferredCloser, Object obj) {
        // The closed check, transaction executor and trace span are the same as for a
        // FunctionTransaction; only the adapter differs.
        ListenableFuture<Object> transactionFuture = ((AsyncSQLiteInnerDatabase) obj).executeTransaction(new AsyncSQLiteInnerDatabase$$ExternalSyntheticLambda4(this.f$0));
        return new ClosingFuture(transactionFuture);
    }
}

/*
 * Applied to an AsyncSQLiteInnerDatabase, this runs a FunctionTransaction through
 * executeTransaction and wraps the resulting future in a ClosingFuture. The transaction's return
 * value becomes this step's value.
 */
package com.google.android.libraries.storage.sqlite;

import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.ClosingFuture$AsyncClosingFunction;
import com.google.common.util.concurrent.ClosingFuture$DeferredCloser;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncSQLiteDatabase$$ExternalSyntheticLambda2 implements ClosingFuture$AsyncClosingFunction {
    public final SyncSqliteDatabase$FunctionTransaction f$0;

    public AsyncSQLiteDatabase$$ExternalSyntheticLambda2(SyncSqliteDatabase$FunctionTransaction functionTransaction) {
        this.f$0 = functionTransaction;
    }

    @Override
    public final ClosingFuture apply(ClosingFuture$DeferredCloser deferredCloser, Object obj) {
        // executeTransaction throws IllegalStateException at once if the database is closed, so
        // this step fails without returning a future.
        ListenableFuture<Object> transactionFuture = ((AsyncSQLiteInnerDatabase) obj).executeTransaction(this.f$0);
        return new ClosingFuture(transactionFuture);
    }
}

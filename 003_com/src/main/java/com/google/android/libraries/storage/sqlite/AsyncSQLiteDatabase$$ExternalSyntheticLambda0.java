/*
 * Applied to an AsyncSQLiteInnerDatabase, this starts one SQL statement (its query and arguments)
 * as a DatabaseFuture on the database's background executor and returns a ClosingFuture over that
 * work. It refuses to start once the database is closed, and the caller's trace context goes with
 * the task onto the executor.
 */
package com.google.android.libraries.storage.sqlite;

import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.ClosingFuture$3;
import com.google.common.util.concurrent.ClosingFuture$AsyncClosingFunction;
import com.google.common.util.concurrent.ClosingFuture$DeferredCloser;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.LazyLogger;

public final class AsyncSQLiteDatabase$$ExternalSyntheticLambda0 implements ClosingFuture$AsyncClosingFunction {
    public final SafeSQLiteQueryBuilder$SafeSQLStatement f$0;

    public AsyncSQLiteDatabase$$ExternalSyntheticLambda0(SafeSQLiteQueryBuilder$SafeSQLStatement safeSQLStatement) {
        this.f$0 = safeSQLStatement;
    }

    @Override
    public final ClosingFuture apply(ClosingFuture$DeferredCloser deferredCloser, Object obj) {
        AsyncSQLiteInnerDatabase innerDb = (AsyncSQLiteInnerDatabase) obj;
        // If the database is already closed, this throws IllegalStateException before any work is
        // queued.
        innerDb.checkNotClosed();
        SafeSQLiteQueryBuilder$SafeSQLStatement safeSQLStatement = this.f$0;
        AsyncSQLiteInnerDatabase$2 executeCallable = new AsyncSQLiteInnerDatabase$2(innerDb, safeSQLStatement.args, safeSQLStatement.query);
        // Touches DatabaseFuture so that its static state is initialized.
        int unused = DatabaseFuture.DatabaseFuture$ar$NoOp;
        DatabaseFuture$InternalDatabaseFuture16 dbFuture = new DatabaseFuture$InternalDatabaseFuture16(executeCallable);
        // propagateRunnable carries the caller's trace context into the executor thread, so the
        // statement runs inside the current span.
        innerDb.exec.execute(TracePropagation.propagateRunnable(dbFuture));
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        LazyLogger logger = ClosingFuture.logger;
        directExecutor.getClass();
        // Because of nonCancellationPropagating, cancelling the returned ClosingFuture does not
        // cancel the statement already queued on exec.
        ClosingFuture closingFuture = new ClosingFuture(Futures.nonCancellationPropagating(dbFuture));
        // The callback is registered with the direct executor, so it runs on whichever thread
        // completes dbFuture.
        Futures.addCallback(dbFuture, new ClosingFuture$3(closingFuture, directExecutor), directExecutor);
        return closingFuture;
    }
}

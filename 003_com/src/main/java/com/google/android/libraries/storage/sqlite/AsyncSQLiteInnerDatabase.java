/*
 * This class wraps one open SQLiteDatabase with two executors: exec, for single statements, and
 * transactionExecutor, for transactions. A closed flag blocks new work. executeTransaction builds
 * a SyncSqliteDatabase view, runs the transaction callable as a ListenableFutureTask under a
 * "Transaction" trace span, and returns the task.
 */
package com.google.android.libraries.storage.sqlite;

import android.database.sqlite.SQLiteDatabase;

import com.google.apps.tiktok.tracing.SpanEndSignal;
import com.google.apps.tiktok.tracing.SpanExtras;
import com.google.apps.tiktok.tracing.SpanExtras$SpanExtrasImpl;
import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.apps.tiktok.tracing.Tracer;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class AsyncSQLiteInnerDatabase {
    /**
     * The flag is volatile, so a close made on one thread is seen by checkNotClosed on the others.
     */
    public volatile boolean closed = false;
    public final SQLiteDatabase db;
    public final Executor exec;
    private final Executor transactionExecutor;
    public final AsyncSQLiteOpenHelper$1 refCount$ar$class_merging;

    public AsyncSQLiteInnerDatabase(SQLiteDatabase dbIn, Executor bgExecIn, Executor txExecIn, AsyncSQLiteOpenHelper$1 refCountIn) {
        this.db = dbIn;
        this.exec = bgExecIn;
        this.transactionExecutor = txExecIn;
        this.refCount$ar$class_merging = refCountIn;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            throw new IllegalStateException("Already closed");
        }
    }

    public final ListenableFuture executeTransaction(final SyncSqliteDatabase$FunctionTransaction transaction) {
        checkNotClosed();
        // A fresh SyncSqliteDatabase over the same db is made for each transaction and given both
        // to the callable and to the completion listener.
        final SyncSqliteDatabase innerOp = new SyncSqliteDatabase(this.db);
        SpanExtras extrasIn = SpanExtras$SpanExtrasImpl.EMPTY_EXTRAS;
        SpanEndSignal span = Tracer.beginSpan$ar$edu$f005bda3_0$ar$ds("Transaction", extrasIn);
        ListenableFutureTask task;
        try {
            Callable callable = TracePropagation.propagateCallable(new AsyncSQLiteInnerDatabase$3(this, transaction, innerOp));
            task = new ListenableFutureTask(callable);
            this.transactionExecutor.execute(task);
            // The listener runs on whichever thread completes the task, which is after the
            // callable's finally block has ended the transaction.
            task.addListener(new AsyncSQLiteInnerDatabase$$ExternalSyntheticLambda5(task, innerOp), DirectExecutor.INSTANCE);
            span.attachToFuture$ar$ds(task);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        span.close();
        return task;
    }
}

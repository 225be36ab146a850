/*
 * Buffers records in memory and hands them in batches to a sink function that returns a future.
 * Callers add to cachedRecords, and scheduleFlush queues one delayed flush() on the background
 * executor. flush() passes the whole list to the sink and keeps the in-flight result in
 * pendingFlush until cleanupAfterFlush runs. This instance's monitor guards all shared fields, and
 * executeAfterPendingFlush lets callers order work after the current flush.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class EventRecordCache {
    public final List cachedRecords = new ArrayList(10);
    /**
     * True from the moment a delayed flush is scheduled until that scheduled task completes; while
     * it is true, scheduleFlush does nothing.
     */
    public boolean flushScheduled = false;
    private final Function sink;
    private final TimeUnit scheduledFlushDelayTimeUnit;
    private final ListeningScheduledExecutorService backgroundExecutor;
    /**
     * Result of the flush in progress, or null when none is running; flush() sets it and
     * cleanupAfterFlush resets it.
     */
    private ListenableFuture pendingFlush = null;

    public EventRecordCache(Function sink,
                            ListeningScheduledExecutorService backgroundExecutor, TimeUnit scheduledFlushDelayTimeUnit) {
        this.sink = sink;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduledFlushDelayTimeUnit = scheduledFlushDelayTimeUnit;
    }

    /**
     * Records are dropped only after a successful commit; on failure they stay in the list for the
     * next flush.
     */
    public synchronized void cleanupAfterFlush(boolean shouldDeleteRecords) {
        Preconditions.checkState(pendingFlush != null, "pendingFlush should not be set to null before cleaning up");
        if (shouldDeleteRecords) {
            cachedRecords.clear();
        }
        pendingFlush = null;
    }

    public synchronized ListenableFuture executeAfterPendingFlush(Runnable job) {
        if (pendingFlush == null) {
            job.run();
            return ImmediateFuture.NULL;
        }
        ListenableFuture chained = pendingFlush;
        // If the pending flush fails, the transform skips job and the returned future fails with
        // the same exception.
        return (ListenableFuture) AbstractTransformFuture.create(chained, (Function) input -> {
            job.run();
            return null;
        }, DirectExecutor.INSTANCE);
    }

    ListenableFuture flush() {
        synchronized (this) {
            // If a flush is already ongoing, return it.
            if (pendingFlush != null) return pendingFlush;
            // If there are no records to commit then there is nothing to do.
            if (cachedRecords.isEmpty()) return ImmediateFuture.NULL;

            SettableFuture result = SettableFuture.create();
            pendingFlush = result;

            // The sink receives the live list rather than a copy, and the list is cleared only
            // after the commit succeeds.
            ListenableFuture commitFuture = (ListenableFuture) sink.apply(cachedRecords);
            Futures.addCallback(commitFuture, new FutureCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // Cleanup runs before result completes, so work chained on result already sees
                    // pendingFlush as null.
                    cleanupAfterFlush(true);
                    result.set(o);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    cleanupAfterFlush(false);
                    result.setException(throwable);
                }
            }, DirectExecutor.INSTANCE);
            return result;
        }
    }

    public synchronized void scheduleFlush() {
        if (flushScheduled) return;
        flushScheduled = true;
        // The delay is 5 of the configured unit, for example 5 seconds with TimeUnit.SECONDS.
        // Records added before it fires are included, because flush reads the list only then.
        ListenableFuture future = backgroundExecutor.schedule((Runnable) this::flush, 5, scheduledFlushDelayTimeUnit);
        future.addListener(() -> {
            synchronized (EventRecordCache.this) {
                flushScheduled = false;
            }
        }, DirectExecutor.INSTANCE);
    }
}

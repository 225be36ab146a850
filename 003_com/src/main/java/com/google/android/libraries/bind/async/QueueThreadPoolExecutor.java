/*
 * ThreadPoolExecutor for a queue that can make each task wait on the global JankLock before it
 * runs. When jankLocked is set, every worker calls blockUntilJankPermitted ahead of each task,
 * holding that worker thread until the lock allows work. close shuts the pool down and waits for
 * it to finish.
 */
package com.google.android.libraries.bind.async;

import android.os.Build;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class QueueThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {
    final boolean jankLocked;

    public QueueThreadPoolExecutor(int i, int i2, TimeUnit timeUnit, BlockingQueue blockingQueue, ThreadFactory threadFactory, boolean z) {
        // i and i2 become the core and maximum pool sizes; keep-alive is fixed at 10 in the
        // caller's unit.
        super(i, i2, 10L, timeUnit, blockingQueue, threadFactory);
        this.jankLocked = z;
    }

    @Override
    protected final void beforeExecute(Thread thread, Runnable runnable) {
        // Runs the base hook first, then the optional wait, so the task starts only after both.
        super.beforeExecute(thread, runnable);
        if (jankLocked) {
            JankLock.global.blockUntilJankPermitted();
        }
    }

    // Shuts down and waits for termination, re-asserting the interrupt flag if interrupted while waiting.
    @Override
    public final void close() {
        if (((Build.VERSION.SDK_INT > Build.VERSION_CODES.M) && (Object) this == ForkJoinPool.commonPool()) || isTerminated()) return;
        shutdown();
        boolean isTerminated = false;
        boolean isInterrupted = false;
        while (!isTerminated) {
            try {
                isTerminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Only the first interrupt forces shutdownNow; the loop still waits for
                // termination.
                if (!isInterrupted) shutdownNow();
                isInterrupted = true;
            }
        }
        // Re-sets the interrupt flag that the catch block cleared.
        if (isInterrupted) Thread.currentThread().interrupt();
    }
}

/*
 * Adapts a plain Executor to the ExecutorService interface. execute forwards each task to the
 * wrapped executor, and AbstractExecutorService builds submit, invokeAll and invokeAny on top of
 * that execute. Each lifecycle method (shutdown, shutdownNow, isShutdown, isTerminated,
 * awaitTermination) throws UnsupportedOperationException, so the wrapper keeps no shutdown state
 * of its own.
 */
package com.google.android.libraries.bind.async;

import android.os.Build;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

final class DelegatingExecutorService extends AbstractExecutorService implements AutoCloseable {
    /**
     * Receives every task passed to execute; the wrapper adds no queueing or threads of its own.
     */
    private final Executor delegate;

    public DelegatingExecutorService(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        throw new UnsupportedOperationException();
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
                // Waits in one-day slices and loops until awaitTermination reports true.
                isTerminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Only the first interrupt triggers shutdownNow; later interrupts just keep the
                // loop waiting.
                if (!isInterrupted) shutdownNow();
                isInterrupted = true;
            }
        }
        // Restores the interrupt status that the catch block swallowed, so callers can still see
        // it.
        if (isInterrupted) Thread.currentThread().interrupt();
    }

    @Override
    public final void execute(Runnable runnable) {
        // Submit-style calls reach this method wrapped in a FutureTask by AbstractExecutorService.
        delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isTerminated() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void shutdown() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List shutdownNow() {
        throw new UnsupportedOperationException();
    }
}

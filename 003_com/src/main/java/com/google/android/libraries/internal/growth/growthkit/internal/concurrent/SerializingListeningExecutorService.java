/*
 * ListeningExecutorService that runs tasks one at a time, in submission order, on the threads of
 * another service. Task execution goes through a sequential executor wrapping the underlying
 * service. Shutdown, termination and await calls go straight to the underlying service, so its
 * state is what this wrapper reports.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.concurrent;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class SerializingListeningExecutorService extends AbstractListeningExecutorService {
    private final ListeningExecutorService underlyingExecutorService;
    private final Executor sequentialExecutor;

    public SerializingListeningExecutorService(ListeningExecutorService underlyingExecutorService) {
        this.underlyingExecutorService = underlyingExecutorService;
        // The sequential executor starts each task only after the previous one finishes; submit
        // and invokeAll from the abstract base all route through execute, so they are serialized
        // too.
        this.sequentialExecutor = MoreExecutors.newSequentialExecutor(underlyingExecutorService);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.underlyingExecutorService.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.sequentialExecutor.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.underlyingExecutorService.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.underlyingExecutorService.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.underlyingExecutorService.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return this.underlyingExecutorService.shutdownNow();
    }
}

/*
 * Adapts an Android Handler to the ExecutorService interface, so callers can hand work to the
 * handler's thread and get a Future back. Every submit overload checks for null and ends in
 * submit(Callable), which wraps the task in a FutureTask. That task is run at once when the caller
 * is already on the handler's looper, and posted otherwise. The executor always reports itself as
 * running, and its shutdown and await calls throw UnsupportedOperationException.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Preconditions;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * An {@link java.util.concurrent.ExecutorService} that delegates to a {@link Handler}.
 *
 * <p>This executor never shuts down; shutdown and termination calls are unsupported.
 */
public final class UiExecutor$HandlerExecutorService extends AbstractExecutorService {

    /**
     * Handler whose looper decides where tasks run, and which the inline-versus-post check
     * compares against.
     */
    private final Handler handler;

    public UiExecutor$HandlerExecutorService(Handler handler) {
        this.handler = handler;
    }

    /**
     * Throws instead of waiting, because the executor has no terminated state to reach.
     */
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unlike submit, this always posts, even from the handler's own thread, so the runnable runs
     * only after the current message finishes.
     */
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }

    public final boolean isShutdown() {
        return false;
    }

    public final boolean isTerminated() {
        return false;
    }

    public final void shutdown() {
        throw new UnsupportedOperationException();
    }

    public final List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException();
    }

    public final Future<?> submit(Runnable runnable) {
        Preconditions.checkNotNull(runnable, "Task must not be null");
        // Passing a null result means get() on the returned Future yields null once the runnable
        // completes.
        return submit(runnable, null);
    }

    public final <T> Future<T> submit(Runnable runnable, T result) {
        Preconditions.checkNotNull(runnable, "Task must not be null");
        // Executors.callable turns the runnable into a Callable that runs it and then returns
        // result.
        return submit(Executors.callable(runnable, result));
    }

    public final <T> Future<T> submit(Callable<T> callable) {
        Preconditions.checkNotNull(callable, "Task must not be null");
        FutureTask futureTask = new FutureTask(callable);
        // Run inline when already on the handler's thread, otherwise post to it.
        if (Looper.myLooper() != handler.getLooper()) {
            // Called from another thread, the future completes later on the handler's thread.
            handler.post(futureTask);
        } else {
            // Inline, the Future is already done when submit returns, and any exception from the
            // callable is stored in it rather than thrown to the caller.
            futureTask.run();
        }
        return futureTask;
    }
}

/*
 * An ExecutorService that runs work on a Handler's thread, tied to its owning UiExecutor for
 * metrics and package name. execute always posts to the handler and first counts, per package,
 * whether the caller was already on the handler's looper. The submit overloads funnel into
 * submit(Callable), which wraps the task in a FutureTask and runs it inline when called from the
 * handler's looper, otherwise posts it. The service cannot be shut down: the shutdown methods and
 * awaitTermination throw UnsupportedOperationException, while isShutdown and isTerminated always
 * report false.
 */
package com.google.android.libraries.notifications.platform.internal.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.streamz.Counter;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class UiExecutor$HandlerExecutorService extends AbstractExecutorService {
    private final Handler mHandler;
    final UiExecutor uiExecutor;

    public UiExecutor$HandlerExecutorService(UiExecutor uiExecutor, Handler handler) {
        this.uiExecutor = uiExecutor;
        this.mHandler = handler;
    }

    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    public final void execute(Runnable runnable) {
        // The counter is looked up through uiExecutor's ClientStreamz on every call rather than
        // cached here.
        Counter counter = (Counter) ((ClientStreamz) this.uiExecutor.clientStreamz.get()).uiExecutorExecuteCallingThreadCountSupplier.get();
        String packageName = this.uiExecutor.context.getPackageName();
        Looper myLooper = Looper.myLooper();
        Looper looper = this.mHandler.getLooper();
        // The flag is true only when the calling thread's looper is the handler's looper; a thread
        // with no looper gets null from myLooper, so it counts as false.
        counter.increment(packageName, myLooper == looper);
        // Unlike submit, execute never runs inline: even on the handler's own thread the runnable
        // is queued behind pending messages.
        this.mHandler.post(runnable);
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

    public final List shutdownNow() {
        throw new UnsupportedOperationException();
    }

    public final Future submit(Runnable runnable) {
        // getClass() throws NullPointerException for a null argument before any work is wrapped or
        // posted.
        runnable.getClass();
        return submit(runnable, null);
    }

    public final Future submit(Runnable runnable, Object obj) {
        runnable.getClass();
        // Executors.callable adapts the runnable so the future yields obj after the runnable
        // finishes.
        return submit((Callable) Executors.callable(runnable, obj));
    }

    public final Future submit(Callable callable) {
        callable.getClass();
        FutureTask futureTask = new FutureTask(callable);
        // On a thread without a looper this is null, which never equals the handler's looper, so
        // the task is posted.
        Looper myLooper = Looper.myLooper();
        // Runs inline when already on the handler's thread.
        if (myLooper == this.mHandler.getLooper()) {
            // When run inline the future is already done on return, and any exception from the
            // callable is held in the future instead of being thrown to the caller.
            futureTask.run();
        } else {
            this.mHandler.post(futureTask);
        }
        return futureTask;
    }
}

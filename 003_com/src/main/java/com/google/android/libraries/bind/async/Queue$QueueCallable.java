/*
 * Wraps either a Callable or a Runnable so that a queue can time its tasks. Construction stamps
 * the enqueue time. call records the start time, runs the delegate and, in a finally block,
 * reports the wait time and run time to the optional metrics collector.
 */
package com.google.android.libraries.bind.async;

import android.os.SystemClock;

import com.google.android.libraries.bind.util.Util;

import java.util.concurrent.Callable;

final class Queue$QueueCallable<T> implements Callable<T> {
    private final Callable callableDelegate;
    private final QueueMetricsCollector metricsCallback;
    private final Runnable runnableDelegate;
    /**
     * Uptime when the wrapper was built, treated as the moment the task was queued.
     */
    private final long queueTimeMillis;

    public Queue$QueueCallable(Callable callable, QueueMetricsCollector metricsCallback) {
        this.callableDelegate = callable;
        this.runnableDelegate = null;
        this.metricsCallback = metricsCallback;
        this.queueTimeMillis = SystemClock.uptimeMillis();
    }

    public Queue$QueueCallable(Runnable runnable, QueueMetricsCollector metricsCallback) {
        this.runnableDelegate = runnable;
        this.callableDelegate = null;
        this.metricsCallback = metricsCallback;
        this.queueTimeMillis = SystemClock.uptimeMillis();
    }

    @Override
    public final T call() throws Exception {
        long startTimeMillis = SystemClock.uptimeMillis();
        try {
            if (callableDelegate != null) {
                return (T) callableDelegate.call();
            } else {
                // Exactly one delegate is set by each constructor, so reaching here means the
                // Runnable path.
                Util.checkPrecondition(runnableDelegate != null);
                runnableDelegate.run();
                // A Runnable produces no value, so callers get null.
                return null;
            }
        } finally {
            QueueMetricsCollector metricsCallback = this.metricsCallback;
            if (metricsCallback != null) {
                // Reported even if the delegate threw. Example: queued at 1000, started at 1250,
                // done at 1300 gives onTaskCompleted(250, 50).
                metricsCallback.onTaskCompleted(startTimeMillis - queueTimeMillis, SystemClock.uptimeMillis() - startTimeMillis);
            }
        }
    }
}

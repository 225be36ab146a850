package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.android.libraries.performance.primes.foreground.ForegroundTracker;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.Lazy;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Watches the app go to and from the foreground and passes each change to its callback as a
 * memory event, with a follow-up event when the app stays there for 10 seconds.
 */
public final class MemoryMetricMonitor {
    private final ForegroundTracker foregroundTracker;
    private final ListeningScheduledExecutorService executorService;
    private final Executor deferredExecutor;
    private final Lazy<MemoryConfigurations> configs;
    private MemoryMetricMonitorListener listener;
    volatile MemoryMetricMonitor$Callback callback;
    volatile Future<?> futureMemoryBackgroundTask;
    volatile Future<?> futureMemoryForegroundTask;

    public MemoryMetricMonitor(ForegroundTracker foregroundTracker, ListeningScheduledExecutorService executorService,
            Executor deferredExecutor, Lazy<MemoryConfigurations> configs) {
        this.foregroundTracker = foregroundTracker;
        this.executorService = executorService;
        this.deferredExecutor = deferredExecutor;
        this.configs = configs;
    }

    /** Starts passing the foreground changes to callback. */
    public synchronized void start(MemoryMetricMonitor$Callback callback) {
        this.callback = callback;
        if (listener == null) {
            listener = new MemoryMetricMonitorListener(this, executorService);
            foregroundTracker.register(listener);
        }
    }

    public synchronized void stop() {
        if (listener != null) {
            foregroundTracker.unregister(listener);
            listener = null;
        }
        cancelFutureTasksIfAny();
    }

    /** Cancels the pending 10-second follow-up events. */
    void cancelFutureTasksIfAny() {
        if (futureMemoryBackgroundTask != null) {
            futureMemoryBackgroundTask.cancel(true);
            futureMemoryBackgroundTask = null;
        }
        if (futureMemoryForegroundTask != null) {
            futureMemoryForegroundTask.cancel(true);
            futureMemoryForegroundTask = null;
        }
    }
}

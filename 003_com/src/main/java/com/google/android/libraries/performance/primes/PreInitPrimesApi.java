/*
 * Stands in for Primes until the real API is installed. Global timer calls write to or remove from
 * the optional early-timer map, keyed by event code. executeAfterInitialized wraps each runnable
 * in a future task and queues it, and drainAfterInitialized hands the queue over once for the
 * caller to run. Every other call does nothing or returns a fixed answer: false, the empty timer,
 * or the handler it was given.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.network.NetworkEvent;
import com.google.android.libraries.performance.primes.metrics.timer.TimerEvent;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import j$.util.concurrent.ConcurrentHashMap;

/**
 * Primes before it is initialized: global timers started now are kept (when early timers are on)
 * for the real service to take over; runnables wait for initialization; everything else does
 * nothing.
 */
final class PreInitPrimesApi implements PrimesApi {
    /**
     * Absent when early timers are off, so startGlobalTimer and cancelGlobalTimer then do nothing.
     */
    final Optional<ConcurrentHashMap<String, TimerEvent>> earlyTimers;
    /**
     * Set by PrimesApiImpl.registerInitTask, together with the done signal below, only while this
     * API is still the current one.
     */
    final AtomicReference<Runnable> primesInitTaskRef = new AtomicReference<>();
    final AtomicReference<Object> primesInitDoneRef = new AtomicReference<>();
    private final List<Runnable> afterInit = new ArrayList<>();
    /**
     * Memoized: the single-thread scheduled pool is built on the first get, and the same executor
     * is returned after that.
     */
    private final Supplier<ListeningScheduledExecutorService> executorServiceSupplier =
            Suppliers.memoize(() -> MoreExecutors.listeningDecorator(new java.util.concurrent.ScheduledThreadPoolExecutor(1)));

    PreInitPrimesApi(Optional<ConcurrentHashMap<String, TimerEvent>> earlyTimers) {
        // A null argument is taken as absent.
        this.earlyTimers = earlyTimers == null ? Optional.absent() : earlyTimers;
    }

    /** Runnables queued by executeAfterInitialized, handed over once. */
    List<Runnable> drainAfterInitialized() {
        // Copy and clear under the same lock that executeAfterInitialized adds under, so no
        // runnable slips in between the two and is lost; a second call returns an empty list.
        synchronized (afterInit) {
            List<Runnable> drained = new ArrayList<>(afterInit);
            afterInit.clear();
            return drained;
        }
    }

    @Override
    public void cancelGlobalTimer(String eventCode) {
        if (earlyTimers.isPresent()) {
            earlyTimers.get().remove(eventCode);
        }
    }

    @Override
    public ListenableFuture<Void> executeAfterInitialized(Runnable runnable) {
        // The returned future completes, with a null result, when whoever drains the queue runs
        // the task.
        ListenableFutureTask<Void> task = ListenableFutureTask.create(runnable, null);
        synchronized (afterInit) {
            afterInit.add(task);
        }
        return task;
    }

    @Override
    public Supplier<ListeningScheduledExecutorService> getExecutorServiceSupplier() {
        return executorServiceSupplier;
    }

    @Override
    public boolean isNetworkEnabled() {
        return false;
    }

    @Override
    public void recordNetwork(NetworkEvent networkEvent) {}

    @Override
    public boolean registerShutdownListener(ShutdownListener shutdownListener) {
        return false;
    }

    @Override
    public void shutdown() {}

    @Override
    public void startCrashMonitor() {}

    @Override
    public void startGlobalTimer(String eventCode) {
        if (earlyTimers.isPresent()) {
            // Starting the same code twice replaces the earlier entry with a new TimerEvent.
            earlyTimers.get().put(eventCode, new TimerEvent());
        }
    }

    @Override
    public void startJankRecorder(String activityName) {}

    @Override
    public void startMemoryMonitor() {}

    @Override
    public TimerEvent startTimer() {
        // One shared timer for all callers; stopTimer here ignores it.
        return TimerEvent.EMPTY_TIMER;
    }

    @Override
    public void stopGlobalTimer$ar$edu$979cc8b3_0$ar$ds$83e70929_0(String eventCode) {
        // Before initialization a stop records nothing; it only drops the early timer.
        cancelGlobalTimer(eventCode);
    }

    @Override
    public void stopJankRecorder$ar$ds(String activityName) {}

    @Override
    public void stopTimer$ar$edu$d752e6e3_0$ar$ds$fbec91fb_0(TimerEvent timer, String eventCode) {}

    @Override
    public Thread.UncaughtExceptionHandler wrapCrashReportingIntoUncaughtExceptionHandler(Thread.UncaughtExceptionHandler delegate) {
        return delegate;
    }
}

/*
 * The set of calls Primes forwards; PreInitPrimesApi answers them before initialization, and
 * PrimesApiImpl forwards all but getExecutorServiceSupplier to whichever API is current.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.network.NetworkEvent;
import com.google.android.libraries.performance.primes.metrics.timer.TimerEvent;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** What Primes can be asked to do; event names are constants free of personal data. */
public interface PrimesApi {
    void cancelGlobalTimer(String eventCode);

    /**
     * The returned future completes once the runnable has run after initialization.
     */
    ListenableFuture<Void> executeAfterInitialized(Runnable runnable);

    Supplier<ListeningScheduledExecutorService> getExecutorServiceSupplier();

    boolean isNetworkEnabled();

    void recordNetwork(NetworkEvent networkEvent);

    boolean registerShutdownListener(ShutdownListener shutdownListener);

    void shutdown();

    void startCrashMonitor();

    void startGlobalTimer(String eventCode);

    void startJankRecorder(String activityName);

    void startMemoryMonitor();

    /**
     * The timer is later passed to the stopTimer method with its event code.
     */
    TimerEvent startTimer();

    void stopGlobalTimer$ar$edu$979cc8b3_0$ar$ds$83e70929_0(String eventCode);

    void stopJankRecorder$ar$ds(String activityName);

    void stopTimer$ar$edu$d752e6e3_0$ar$ds$fbec91fb_0(TimerEvent timer, String eventCode);

    /**
     * Returns a handler to install in place of delegate; the pre-init API returns delegate itself.
     */
    Thread.UncaughtExceptionHandler wrapCrashReportingIntoUncaughtExceptionHandler(Thread.UncaughtExceptionHandler delegate);
}

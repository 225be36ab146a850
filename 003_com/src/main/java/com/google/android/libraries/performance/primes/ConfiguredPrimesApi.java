/*
 * Implements PrimesApi by forwarding each call to a metric service fetched from its provider at
 * call time, never cached in a field. Most services arrive as an Optional; when one is absent, the
 * call does nothing or returns a fallback (TimerEvent.EMPTY_TIMER, or the caller's own exception
 * handler). The memory service is not optional, so starting the memory monitor always reaches it.
 * Shutdown and listener registration go to one shared Shutdown object. Futures produced by network
 * and timer recording go to PrimesExecutors.handleListenableFuture instead of back to the caller.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.crash.CrashMetricService;
import com.google.android.libraries.performance.primes.metrics.jank.JankMetricService;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryMetricService;
import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations;
import com.google.android.libraries.performance.primes.metrics.network.NetworkEvent;
import com.google.android.libraries.performance.primes.metrics.network.NetworkMetricService;
import com.google.android.libraries.performance.primes.metrics.timer.TimerEvent;
import com.google.android.libraries.performance.primes.metrics.timer.TimerMetricService;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import javax.inject.Provider;

final class ConfiguredPrimesApi implements PrimesApi {
    /**
     * Only isNetworkEnabled reads this.
     */
    private final PrimesConfigurations configs;
    /**
     * Resolved only when the supplier from getExecutorServiceSupplier is called.
     */
    private final Provider<ListeningScheduledExecutorService> executorServiceProvider;
    /**
     * An empty Optional turns every crash call into a no-op or a pass-through of the given
     * handler.
     */
    private final Provider<Optional<CrashMetricService>> crashMetricServiceProvider;
    private final Provider<Optional<JankMetricService>> jankMetricServiceProvider;
    private final Provider<MemoryMetricService> memoryMetricServiceProvider;
    private final Provider<Optional<NetworkMetricService>> networkMetricServiceProvider;
    /**
     * Each of the timer methods calls get() on every invocation, so whatever the provider returns
     * at that moment is used.
     */
    public final Provider<Optional<TimerMetricService>> timerMetricServiceProvider;
    private final Shutdown shutdown;

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final void cancelGlobalTimer(String eventCode) {
        // A missing timer service makes cancelling silently do nothing.
        Optional<TimerMetricService> timerService = this.timerMetricServiceProvider.get();
        if (timerService.isPresent()) {
            timerService.get().cancelGlobal(eventCode);
        }
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final ListenableFuture<Void> executeAfterInitialized(final Runnable runnable) {
        try {
            // The runnable runs right away on the calling thread; the returned future is already
            // complete when the caller sees it.
            runnable.run();
            return (ListenableFuture<Void>) ImmediateFuture.NULL;
        } catch (RuntimeException e) {
            // Only RuntimeExceptions are turned into a failed future; an Error still propagates to
            // the caller.
            return Futures.immediateFailedFuture(e);
        }
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final Supplier<ListeningScheduledExecutorService> getExecutorServiceSupplier() {
        // The method reference defers provider.get() until the supplier itself is called, so the
        // executor is not created here.
        return this.executorServiceProvider::get;
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final boolean isNetworkEnabled() {
        Optional<NetworkConfigurations> networkConfigurations = this.configs.networkConfigurations();
        if (!networkConfigurations.isPresent()) {
            return false;
        }
        // Absent network configurations count as disabled; otherwise the result is true only when
        // the enablement value equals exactly 3.
        return networkConfigurations.get().getEnablement$ar$edu() == 3;
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final void recordNetwork(final NetworkEvent networkEvent) {
        if (this.networkMetricServiceProvider.get().isPresent()) {
            // The provider is queried twice, once for the presence check and once for the call;
            // the resulting future is handed off and not returned.
            PrimesExecutors.handleListenableFuture(this.networkMetricServiceProvider.get().get().recordEvent(networkEvent));
        }
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final boolean registerShutdownListener(ShutdownListener shutdownListener) {
        return this.shutdown.registerShutdownListener(shutdownListener);
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final void shutdown() {
        this.shutdown.shutdown();
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final void startCrashMonitor() {
        Optional<CrashMetricService> crashService = this.crashMetricServiceProvider.get();
        if (crashService.isPresent()) {
            // Installs the crash service's handler as the process default; nothing happens without
            // a crash service.
            crashService.get().setPrimesExceptionHandlerAsDefaultHandler();
        }
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final void startGlobalTimer(String eventCode) {
        Optional<TimerMetricService> timerService = this.timerMetricServiceProvider.get();
        if (timerService.isPresent()) {
            timerService.get().startGlobal(eventCode);
        }
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final void startJankRecorder(String activityName) {
        Optional<JankMetricService> jankService = this.jankMetricServiceProvider.get();
        if (jankService.isPresent()) {
            // The activity name is wrapped in NoPiiString before it reaches the jank service;
            // stopJankRecorder wraps it the same way.
            jankService.get().start(new NoPiiString(activityName));
        }
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final void startMemoryMonitor() {
        // No presence check is needed because this provider yields the service directly rather
        // than an Optional.
        this.memoryMetricServiceProvider.get().startMonitoring();
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final TimerEvent startTimer() {
        Optional<TimerMetricService> timerService = this.timerMetricServiceProvider.get();
        // Without a timer service the caller still gets a TimerEvent, namely the shared
        // EMPTY_TIMER.
        return timerService.isPresent() ? timerService.get().start() : TimerEvent.EMPTY_TIMER;
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final void stopGlobalTimer$ar$edu$979cc8b3_0$ar$ds$83e70929_0(String eventCode) {
        Optional<TimerMetricService> timerService = this.timerMetricServiceProvider.get();
        if (timerService.isPresent()) {
            timerService.get().stopGlobal$ar$edu$ar$ds$265c4491_0(eventCode);
        }
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final void stopJankRecorder$ar$ds(String activityName) {
        Optional<JankMetricService> jankService = this.jankMetricServiceProvider.get();
        if (jankService.isPresent()) {
            // The second argument to stop is always null from this call site.
            jankService.get().stop(new NoPiiString(activityName), null);
        }
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final void stopTimer$ar$edu$d752e6e3_0$ar$ds$fbec91fb_0(TimerEvent timer, String eventCode) {
        // Forwards unchanged to the public overload below, which does the work.
        stopTimer$ar$edu$e19f3c75_0$ar$ds$5303cb4d_0(timer, eventCode);
    }

    public final void stopTimer$ar$edu$e19f3c75_0$ar$ds$5303cb4d_0(TimerEvent timer, String eventCode) {
        Optional<TimerMetricService> timerService = this.timerMetricServiceProvider.get();
        if (timerService.isPresent()) {
            // The stop result is a future; it goes to handleListenableFuture and this method
            // returns nothing.
            PrimesExecutors.handleListenableFuture(timerService.get().stop$ar$edu$ar$ds$de8ff0b3_0(timer, eventCode));
        }
    }

    @Override // com.google.android.libraries.performance.primes.PrimesApi
    public final Thread.UncaughtExceptionHandler wrapCrashReportingIntoUncaughtExceptionHandler(final Thread.UncaughtExceptionHandler delegate) {
        Optional<CrashMetricService> crashService = this.crashMetricServiceProvider.get();
        // With no crash service the delegate comes back unchanged, so callers can install the
        // result in either case.
        return crashService.isPresent() ? crashService.get().wrapUncaughtExceptionHandlerWithPrimesHandler(delegate) : delegate;
    }

    public ConfiguredPrimesApi(PrimesConfigurations configs, Shutdown shutdown,
            Provider<ListeningScheduledExecutorService> executorServiceProvider,
            Provider<Optional<CrashMetricService>> crashMetricServiceProvider,
            Provider<Optional<JankMetricService>> jankMetricServiceProvider,
            Provider<MemoryMetricService> memoryMetricServiceProvider,
            Provider<Optional<NetworkMetricService>> networkMetricServiceProvider,
            Provider<Optional<TimerMetricService>> timerMetricServiceProvider) {
        // Only the configurations and Shutdown are taken as ready instances; the service providers
        // are stored without calling get(), so no metric service is built here.
        this.configs = configs;
        this.shutdown = shutdown;
        this.executorServiceProvider = executorServiceProvider;
        this.crashMetricServiceProvider = crashMetricServiceProvider;
        this.jankMetricServiceProvider = jankMetricServiceProvider;
        this.memoryMetricServiceProvider = memoryMetricServiceProvider;
        this.networkMetricServiceProvider = networkMetricServiceProvider;
        this.timerMetricServiceProvider = timerMetricServiceProvider;
    }
}

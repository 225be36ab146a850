/*
 * Switches Primes from its pre-init state to its configured state. The object starts with a
 * PreInitPrimesApi in an atomic reference and forwards every call except
 * getExecutorServiceSupplier to whatever that reference holds. A task from createInitTask,
 * optionally wrapped by wrapInitTask to run on an executor, calls initialize. initialize builds
 * the metric recorder and an optional timer service, swaps in a ConfiguredPrimesApi, runs the
 * runnables queued before the swap, then releases the latch. registerInitTask only has an effect
 * before initialize runs.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.libraries.performance.primes.metrics.core.MetricDispatcher;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryMetricService;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.android.libraries.performance.primes.metrics.timer.TimerMetricService;
import com.google.android.libraries.performance.primes.metrics.timer.TimerMetricServiceImpl;
import com.google.android.libraries.performance.primes.metrics.network.NetworkEvent;
import com.google.android.libraries.performance.primes.metrics.timer.TimerEvent;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import j$.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

/**
 * The PrimesApi of the older start-up path: until its initialization task has run it answers as
 * the pre-init API (keeping early global timers and queued runnables); the task then installs the
 * configured API, made from the app's configurations as the component makes it (timers recorded
 * through the app's transmitters), and counts down the done signal.
 */
final class PrimesApiImpl implements PrimesApi {
    private final Application application;
    private final Supplier<ListeningScheduledExecutorService> executorServiceSupplier;
    /**
     * Read on every call and replaced once, by getAndSet in initialize, so each call reaches
     * either the pre-init or the configured API.
     */
    private final AtomicReference<PrimesApi> api = new AtomicReference<>();
    /**
     * Count of one: reaching zero marks initialization done, and initialize checks it to return
     * early on a later run.
     */
    final CountDownLatch initializationDoneSignal = new CountDownLatch(1);

    PrimesApiImpl(Application application, Supplier<ListeningScheduledExecutorService> executorServiceSupplier, boolean enableEarlyTimers) {
        this.application = application;
        this.executorServiceSupplier = executorServiceSupplier;
        // With early timers on, global timers started before initialization go into a fresh map;
        // with them off they are dropped.
        this.api.set(new PreInitPrimesApi(enableEarlyTimers ? Optional.of(new ConcurrentHashMap<String, TimerEvent>()) : Optional.<ConcurrentHashMap<String, TimerEvent>>absent()));
    }

    /** Whether Primes runs on this device: on every release this program runs on. */
    static boolean isPrimesSupported$ar$ds() {
        return true;
    }

    /** The API answering now: the pre-init one, then the configured one. */
    final PrimesApi api() {
        return this.api.get();
    }

    static Runnable createInitTask(PrimesApiImpl primesApi, Provider<PrimesConfigurations> configurationsProvider, Supplier<PrimesFlags> flagsSupplier, Supplier<SharedPreferences> sharedPreferencesSupplier, Supplier<Shutdown> shutdownSupplier) {
        // The configurations and the shutdown object are fetched when the task runs, not when it
        // is built.
        return () -> primesApi.initialize(configurationsProvider.get(), shutdownSupplier.get());
    }

    static Runnable createInitTask$ar$ds(PrimesApiImpl primesApi, Provider<PrimesConfigurations> configurationsProvider, Supplier<PrimesFlags> flagsSupplier, Supplier<SharedPreferences> sharedPreferencesSupplier) {
        // Like createInitTask, but each run makes its own Shutdown.
        return () -> primesApi.initialize(configurationsProvider.get(), new Shutdown());
    }

    /** Lets the pre-init API run the initialization task early, as the default path does. */
    final void registerInitTask(Runnable initTask) {
        PrimesApi current = api();
        // Once initialize has swapped in the configured API this does nothing.
        if (current instanceof PreInitPrimesApi) {
            ((PreInitPrimesApi) current).primesInitTaskRef.set(initTask);
            ((PreInitPrimesApi) current).primesInitDoneRef.set(this.initializationDoneSignal);
        }
    }

    /**
     * The task, run once on the init executor however often the returned runnable runs; with
     * autoDisable the executor is shut down after it.
     */
    final Runnable wrapInitTask(ExecutorService initExecutor, Runnable initTask, boolean autoDisable) {
        AtomicBoolean started = new AtomicBoolean();
        return () -> {
            // compareAndSet lets exactly one caller pass even when several threads run the wrapper
            // at the same time.
            if (!started.compareAndSet(false, true)) {
                return;
            }
            initExecutor.execute(() -> {
                try {
                    initTask.run();
                } finally {
                    // In finally, so the executor is shut down even when the task throws.
                    if (autoDisable) {
                        initExecutor.shutdown();
                    }
                }
            });
        };
    }

    private void initialize(PrimesConfigurations configurations, Shutdown shutdown) {
        // Once the latch has reached zero, the configured API stays as it is and a second run does
        // nothing.
        if (this.initializationDoneSignal.getCount() == 0) {
            return;
        }
        // The transmitter provider is read now, but its get is called only when the dispatcher
        // invokes it.
        MetricRecorderFactory metricRecorderFactory = new MetricRecorderFactory(
                new MetricDispatcher(configurations.metricTransmitterProvider()::get), shutdown);
        Optional<TimerConfigurations> timerConfigurations = configurations.timerConfigurations();
        // A timer service exists only if timer configurations are present and enabled; absent or
        // disabled configurations give Optional.absent(), so the configured API has no timer
        // service. Building the service calls the executor supplier now.
        Optional<TimerMetricService> timerService = timerConfigurations.isPresent() && timerConfigurations.get().isEnabled()
                ? Optional.of(new TimerMetricServiceImpl(metricRecorderFactory.create(this.executorServiceSupplier.get(), timerConfigurations::get)))
                : Optional.absent();
        // Swapped before draining, so calls that arrive from now on reach the configured API;
        // memory gets its no-op service and each other optional supplier given is absent, so only
        // the timer service can be present.
        PrimesApi preInit = this.api.getAndSet(new ConfiguredPrimesApi(configurations, shutdown, this.executorServiceSupplier::get,
                Optional::absent, Optional::absent, () -> MemoryMetricService.NOOP, Optional::absent, () -> timerService));
        if (preInit instanceof PreInitPrimesApi) {
            // Queued runnables run here on the initializing thread, in the order they were queued;
            // if one throws, the rest do not run and the latch is not counted down.
            for (Runnable runnable : ((PreInitPrimesApi) preInit).drainAfterInitialized()) {
                runnable.run();
            }
        }
        // Counted down last, so threads waiting on the latch see the configured API and the queued
        // runnables done.
        this.initializationDoneSignal.countDown();
    }

    @Override
    public final void cancelGlobalTimer(String eventCode) {
        // Each forwarding call below reads the current API once and passes the call to it.
        api().cancelGlobalTimer(eventCode);
    }

    @Override
    public final ListenableFuture<Void> executeAfterInitialized(Runnable runnable) {
        return api().executeAfterInitialized(runnable);
    }

    @Override
    public final Supplier<ListeningScheduledExecutorService> getExecutorServiceSupplier() {
        // Not forwarded: the same supplier is returned before and after initialization, not the
        // pre-init API's own.
        return this.executorServiceSupplier;
    }

    @Override
    public final boolean isNetworkEnabled() {
        return api().isNetworkEnabled();
    }

    @Override
    public final void recordNetwork(NetworkEvent networkEvent) {
        api().recordNetwork(networkEvent);
    }

    @Override
    public final boolean registerShutdownListener(ShutdownListener shutdownListener) {
        return api().registerShutdownListener(shutdownListener);
    }

    @Override
    public final void shutdown() {
        api().shutdown();
    }

    @Override
    public final void startCrashMonitor() {
        api().startCrashMonitor();
    }

    @Override
    public final void startGlobalTimer(String eventCode) {
        api().startGlobalTimer(eventCode);
    }

    @Override
    public final void startJankRecorder(String activityName) {
        api().startJankRecorder(activityName);
    }

    @Override
    public final void startMemoryMonitor() {
        api().startMemoryMonitor();
    }

    @Override
    public final TimerEvent startTimer() {
        return api().startTimer();
    }

    @Override
    public final void stopGlobalTimer$ar$edu$979cc8b3_0$ar$ds$83e70929_0(String eventCode) {
        api().stopGlobalTimer$ar$edu$979cc8b3_0$ar$ds$83e70929_0(eventCode);
    }

    @Override
    public final void stopJankRecorder$ar$ds(String activityName) {
        api().stopJankRecorder$ar$ds(activityName);
    }

    @Override
    public final void stopTimer$ar$edu$d752e6e3_0$ar$ds$fbec91fb_0(TimerEvent timer, String eventCode) {
        api().stopTimer$ar$edu$d752e6e3_0$ar$ds$fbec91fb_0(timer, eventCode);
    }

    @Override
    public final Thread.UncaughtExceptionHandler wrapCrashReportingIntoUncaughtExceptionHandler(Thread.UncaughtExceptionHandler delegate) {
        return api().wrapCrashReportingIntoUncaughtExceptionHandler(delegate);
    }
}

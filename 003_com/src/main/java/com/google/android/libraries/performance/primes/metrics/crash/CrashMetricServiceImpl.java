/*
 * Turns an uncaught exception into a reported crash. The handler from
 * wrapUncaughtExceptionHandlerWithPrimesHandler calls recordCrash, which builds the CrashMetric
 * through CrashMetricFactory, wraps it in a SystemHealthMetric named after the active interaction
 * and submits it to a MetricRecorder on the deferred executor. The crashing thread then blocks on
 * that result for at most RECORD_TIMEOUT_MS before the wrapped handler runs.
 * setPrimesExceptionHandlerAsDefaultHandler installs this wrapper around the current default
 * handler.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.android.libraries.performance.primes.AppLifecycleMonitor;
import com.google.android.libraries.performance.primes.foreground.ForegroundTracker;
import com.google.android.libraries.performance.primes.metrics.core.Metric;
import com.google.android.libraries.performance.primes.metrics.core.Metric$Builder;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorder;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.android.libraries.performance.primes.metrics.cui.ActiveCuiIdForCrash;
import com.google.android.libraries.performance.primes.sampling.ProbabilitySamplerFactory;
import com.google.common.base.Optional;
import com.google.protobuf.GeneratedMessageLite$Builder;

import dagger.Lazy;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.SystemHealthProto$CrashMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/**
 * Records crashes: Primes' handler for uncaught exceptions sends a SystemHealthMetric holding the
 * exception's CrashMetric, waits a moment for it to go out, and then hands the exception on to the
 * handler it wraps.
 */
public final class CrashMetricServiceImpl extends CrashMetricService implements MetricService {
    /** How long a crashing thread waits for its metric to be sent. */
    private static final long RECORD_TIMEOUT_MS = 1000;

    private final MetricRecorder metricRecorder;
    private final CrashMetricFactory crashMetricFactory;
    private final ActiveCuiIdForCrash activeCuiIdForCrash;
    private final ForegroundTracker foregroundTracker;

    public CrashMetricServiceImpl(MetricRecorderFactory metricRecorderFactory, Executor deferredExecutor,
            Lazy<CrashConfigurations> configs, Optional nativeCrashHandler, AppLifecycleMonitor appLifecycleMonitor,
            ForegroundTracker foregroundTracker, ProbabilitySamplerFactory probabilitySamplerFactory,
            Provider recordingTimeouts, Provider crashedTikTokTraceConfigs, Provider crashLoopMonitorFlags,
            CrashLoopMonitorFactory crashLoopMonitorFactory, CrashMetricFactory crashMetricFactory, Optional recentLogs,
            Provider enableActiveTraceCollection, Provider maxActiveTraceCollection,
            ActiveCuiIdForCrash activeCuiIdForCrash) {
        // Passing the Lazy configs picks the factory overload that resolves them only when the
        // recorder first asks; that overload does not read the null third argument.
        this.metricRecorder = metricRecorderFactory.create(deferredExecutor, configs, null);
        this.crashMetricFactory = crashMetricFactory;
        this.activeCuiIdForCrash = activeCuiIdForCrash;
        this.foregroundTracker = foregroundTracker;
    }

    @Override
    public void setPrimesExceptionHandlerAsDefaultHandler() {
        // Each call wraps whatever handler is current, including an earlier Primes wrapper, so
        // calling it twice records every crash twice before the original handler runs.
        Thread.setDefaultUncaughtExceptionHandler(
                wrapUncaughtExceptionHandlerWithPrimesHandler(Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    public Thread.UncaughtExceptionHandler wrapUncaughtExceptionHandlerWithPrimesHandler(
            Thread.UncaughtExceptionHandler delegate) {
        return (thread, throwable) -> {
            try {
                // Blocks the crashing thread for at most one second; after shutdown recordMetric
                // returns an already-done future, so the wait ends at once.
                recordCrash(thread, throwable).get(RECORD_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            } catch (Exception notRecorded) {
                // The crash goes on to the wrapped handler whether or not it was recorded.
            } finally {
                // In finally so the wrapped handler runs even when recording throws an Error; with
                // no earlier default handler, nothing further handles the exception once it is
                // recorded.
                if (delegate != null) {
                    delegate.uncaughtException(thread, throwable);
                }
            }
        };
    }

    /** Sends the crash of thread as a SystemHealthMetric, named by the active interaction if any. */
    com.google.common.util.concurrent.ListenableFuture<Void> recordCrash(Thread thread, Throwable throwable) {
        SystemHealthProto$CrashMetric crash = crashMetricFactory.create(thread, throwable);
        // The built CrashMetric goes into the crash field of an otherwise empty
        // SystemHealthMetric.
        GeneratedMessageLite$Builder metricBuilder = SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE.createBuilder();
        metricBuilder.copyOnWrite();
        SystemHealthProto$SystemHealthMetric metric = (SystemHealthProto$SystemHealthMetric) metricBuilder.instance;
        // Bit 6 is the crash metric's has-bit.
        metric.bitField0_ |= 1 << 6;
        metric.crashMetric_ = crash;
        Metric$Builder builder = Metric.newBuilder()
                .setMetric((SystemHealthProto$SystemHealthMetric) metricBuilder.build());
        // Read once into a local because the volatile field may change on another thread between
        // the check and the use; null leaves the event name unset.
        String cuiId = activeCuiIdForCrash.activeCuiId;
        if (cuiId != null) {
            builder.setCustomEventName(cuiId);
        }
        return metricRecorder.recordMetric(builder.build());
    }
}

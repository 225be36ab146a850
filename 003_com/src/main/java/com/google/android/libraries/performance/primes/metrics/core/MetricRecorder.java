package com.google.android.libraries.performance.primes.metrics.core;

import android.os.SystemClock;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Records one kind of metric: checks that the kind is enabled and under its rate limit, then hands
 * the metric to the dispatcher on the Primes executor.
 */
public final class MetricRecorder {
    private final Executor executor;
    private final MetricDispatcher dispatcher;
    private final Provider<? extends MetricConfigurations> configurationsProvider;
    private final Shutdown shutdown;
    private long windowStartMs = Long.MIN_VALUE;
    private int recordedInWindow;

    public MetricRecorder(Executor executor, MetricDispatcher dispatcher,
            Provider<? extends MetricConfigurations> configurationsProvider, Shutdown shutdown) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.configurationsProvider = configurationsProvider;
        this.shutdown = shutdown;
    }

    private MetricConfigurations configurations() {
        return configurationsProvider == null ? null : configurationsProvider.get();
    }

    /**
     * Whether a metric of this kind may be recorded now: Primes is running, the kind is enabled
     * and fewer than its per-second limit were recorded in the last second.
     */
    public boolean shouldCollectMetric(String customEventName) {
        if (shutdown != null && shutdown.isShutdown()) {
            return false;
        }
        MetricConfigurations configurations = configurations();
        if (configurations != null && !configurations.isEnabled()) {
            return false;
        }
        int limit = configurations == null ? Integer.MAX_VALUE : configurations.getRateLimitPerSecond();
        if (limit <= 0) {
            return false;
        }
        synchronized (this) {
            long now = SystemClock.elapsedRealtime();
            if (windowStartMs == Long.MIN_VALUE || now - windowStartMs >= 1000) {
                windowStartMs = now;
                recordedInWindow = 0;
            }
            if (recordedInWindow >= limit) {
                return false;
            }
            recordedInWindow++;
            return true;
        }
    }

    /** Sends the metric to the transmitters on the Primes executor. */
    public ListenableFuture<Void> recordMetric(Metric metric) {
        if (shutdown != null && shutdown.isShutdown()) {
            return (ListenableFuture<Void>) ImmediateFuture.NULL;
        }
        return Futures.submitAsync(() -> dispatcher.dispatch(metric.metric), executor);
    }
}

package com.google.android.libraries.performance.primes.metrics.storage;

import android.content.Context;

import com.google.android.libraries.performance.primes.metrics.core.MetricRecorder;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.android.libraries.performance.primes.sampling.PersistentRateLimiting;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/**
 * Records the app's storage: once Primes has started, this package's sizes (and, when configured,
 * its directories' sizes) go out as a PackageMetric, at most once in {@link
 * #CONSIDER_RECENT_DURATION_MS} (the last send time is kept in shared preferences).
 */
public final class StorageMetricServiceImpl implements MetricService {
    /** Twelve hours: a capture sooner after the last one is skipped. */
    static final long CONSIDER_RECENT_DURATION_MS = TimeUnit.HOURS.toMillis(12);

    final Provider<StorageConfigurations> configurationsProvider;
    final Context context;
    final PersistentRateLimiting persistentRateLimiting;
    final MetricRecorder metricRecorder;
    private final Executor executor;

    public StorageMetricServiceImpl(Context context, MetricRecorder metricRecorder, Executor executor,
            Provider<StorageConfigurations> configurationsProvider, PersistentRateLimiting persistentRateLimiting) {
        this.context = context;
        this.metricRecorder = metricRecorder;
        this.executor = executor;
        this.configurationsProvider = configurationsProvider;
        this.persistentRateLimiting = persistentRateLimiting;
    }

    /** Captures the storage on a background thread; the future ends when the metric is recorded. */
    public ListenableFuture<Void> sendInBackground() {
        return Futures.submitAsync(new SendInBackgroundCallable(this), executor);
    }

    @Override
    public void onApplicationStartup() {
        if (!configurationsProvider.get().isManualCapture()) {
            sendInBackground();
        }
    }
}

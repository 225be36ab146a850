package com.google.android.libraries.performance.primes.metrics.core;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/** Makes the recorder of each metric kind; all share one dispatcher and the Primes shutdown. */
public final class MetricRecorderFactory {
    private final MetricDispatcher dispatcher;
    private final Shutdown shutdown;

    public MetricRecorderFactory(MetricDispatcher dispatcher, Shutdown shutdown) {
        this.dispatcher = dispatcher;
        this.shutdown = shutdown;
    }

    public MetricRecorder create(Executor executor, Provider<? extends MetricConfigurations> configurationsProvider) {
        return new MetricRecorder(executor, dispatcher, configurationsProvider, shutdown);
    }

    /** The third provider (a sampling engine in full Primes) is not used. */
    public MetricRecorder create(Executor executor, Provider<? extends MetricConfigurations> configurationsProvider,
            Provider<?> unusedSamplingProvider) {
        return create(executor, configurationsProvider);
    }

    /** As above, with configurations resolved on first use. */
    public MetricRecorder create(Executor executor, Lazy<? extends MetricConfigurations> configurationsProvider,
            Provider<?> unusedSamplingProvider) {
        return create(executor, configurationsProvider::get);
    }
}

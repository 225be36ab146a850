/*
 * Dagger factory that creates a new PeriodicTraceDataSourceImpl on every get() call. At that
 * moment it resolves the trace capture, executor and random providers and casts them to their
 * types. It passes the three periodic-collection providers through unresolved, so their values are
 * read only later by users of the data source.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Random;

public final class PeriodicTraceDataSourceImpl_Factory implements Factory {
    private final Provider executorProvider;
    private final Provider randomProvider;
    private final Provider traceCaptureProvider;
    private final Provider enablePeriodicCollectionProvider;
    private final Provider periodicCollectionInitialDelayMsProvider;
    private final Provider periodicCollectionPeriodMsProvider;

    /**
     * Parameter order differs from field order. get() passes values in the order
     * PeriodicTraceDataSourceImpl's constructor declares: trace capture, executor, random, then
     * the enable, initial-delay and period providers.
     */
    public PeriodicTraceDataSourceImpl_Factory(Provider traceCaptureProvider, Provider executorProvider, Provider randomProvider, Provider enablePeriodicCollectionProvider, Provider periodicCollectionInitialDelayMsProvider, Provider periodicCollectionPeriodMsProvider) {
        this.traceCaptureProvider = traceCaptureProvider;
        this.executorProvider = executorProvider;
        this.randomProvider = randomProvider;
        this.enablePeriodicCollectionProvider = enablePeriodicCollectionProvider;
        this.periodicCollectionInitialDelayMsProvider = periodicCollectionInitialDelayMsProvider;
        this.periodicCollectionPeriodMsProvider = periodicCollectionPeriodMsProvider;
    }

    public final Object get() {
        Object traceCapture = this.traceCaptureProvider.get();
        Object executor = this.executorProvider.get();
        Object random = this.randomProvider.get();
        return new PeriodicTraceDataSourceImpl((TraceCaptureImpl) traceCapture, (ListeningScheduledExecutorService) executor, (Random) random, this.enablePeriodicCollectionProvider, this.periodicCollectionInitialDelayMsProvider, this.periodicCollectionPeriodMsProvider);
    }
}

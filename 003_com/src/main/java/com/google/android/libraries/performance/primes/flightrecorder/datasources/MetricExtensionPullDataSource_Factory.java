/*
 * Builds a MetricExtensionPullDataSource on each get() call. The configurations provider is
 * wrapped with DoubleCheck.lazy, so the configurations are obtained once, on first use, and later
 * calls on that Lazy return the same instance.
 */
package com.google.android.libraries.performance.primes.flightrecorder.datasources;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MetricExtensionPullDataSource_Factory implements Factory {
    private final Provider applicationExitConfigurationsProvider;

    public MetricExtensionPullDataSource_Factory(Provider applicationExitConfigurationsProvider) {
        this.applicationExitConfigurationsProvider = applicationExitConfigurationsProvider;
    }

    @Override
    public final Object get() {
        Lazy lazy = DoubleCheck.lazy(this.applicationExitConfigurationsProvider);
        return new MetricExtensionPullDataSource(lazy);
    }
}

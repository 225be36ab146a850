/*
 * Builds a new MetricRecorderFactory on every get, reading the dispatcher and the shutdown from
 * their providers at that moment, so whether recorders share them depends on what those providers
 * return.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import com.google.android.libraries.performance.primes.Shutdown;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricRecorderFactory_Factory implements Factory<MetricRecorderFactory> {
    private final Provider<MetricDispatcher> dispatcherProvider;
    private final Provider<Shutdown> shutdownProvider;

    public MetricRecorderFactory_Factory(Provider<MetricDispatcher> dispatcherProvider, Provider<Shutdown> shutdownProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.shutdownProvider = shutdownProvider;
    }

    @Override
    public MetricRecorderFactory get() {
        return new MetricRecorderFactory(dispatcherProvider.get(), shutdownProvider.get());
    }
}

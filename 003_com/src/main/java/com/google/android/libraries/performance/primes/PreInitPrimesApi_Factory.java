/*
 * Builds a new PreInitPrimesApi on every get(). Each one receives the optional concurrent map of
 * String-keyed timer events read from timerEventsProvider.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.timer.TimerEvent;
import com.google.common.base.Optional;

import dagger.internal.Factory;

import j$.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

public final class PreInitPrimesApi_Factory implements Factory {
    private final Provider<Optional<ConcurrentHashMap<String, TimerEvent>>> timerEventsProvider;

    @Override
    public final Object get() {
        // Nothing is cached, so each call also reads the provider again.
        return new PreInitPrimesApi(this.timerEventsProvider.get());
    }

    public PreInitPrimesApi_Factory(Provider<Optional<ConcurrentHashMap<String, TimerEvent>>> provider) {
        this.timerEventsProvider = provider;
    }
}

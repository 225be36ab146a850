/*
 * Supplies the early-timer store: an Optional holding a new empty concurrent map when the thread
 * configurations enable early timers, otherwise absent. Each get call creates a separate map.
 */
package com.google.android.libraries.performance.primes.metrics.timer;

import com.google.android.libraries.performance.primes.PrimesThreadsConfigurations;
import com.google.common.base.Absent;
import com.google.common.base.Optional;

import dagger.internal.Factory;

import j$.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

public final class PrimesTimerDaggerModule_EarlyTimersFactory implements Factory {
    private final Provider<PrimesThreadsConfigurations> threadConfigsProvider;

    public PrimesTimerDaggerModule_EarlyTimersFactory(Provider<PrimesThreadsConfigurations> threadConfigsProvider) {
        this.threadConfigsProvider = threadConfigsProvider;
    }

    @Override
    public final Object get() {
        PrimesThreadsConfigurations configs = this.threadConfigsProvider.get();
        return configs.getEnableEarlyTimers() ? Optional.of(new ConcurrentHashMap()) : Absent.INSTANCE;
    }
}

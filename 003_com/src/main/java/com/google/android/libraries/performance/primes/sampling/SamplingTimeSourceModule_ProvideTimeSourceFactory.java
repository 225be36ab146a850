/*
 * Supplies the TimeSource used by sampling as a Dagger factory that returns a lambda reading the
 * device's elapsed-realtime clock.
 */
package com.google.android.libraries.performance.primes.sampling;

import android.os.SystemClock;

import com.google.android.libraries.clock.impl.SystemClockImpl;

import com.google.common.time.TimeSource;

import dagger.internal.Factory;

import j$.time.Instant;

import javax.inject.Provider;

public final class SamplingTimeSourceModule_ProvideTimeSourceFactory implements Factory {
    private final Provider clockProvider;

    public SamplingTimeSourceModule_ProvideTimeSourceFactory(Provider clock) {
        this.clockProvider = clock;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        SystemClockImpl systemClockImpl = (SystemClockImpl) this.clockProvider.get();
        // Time source backed by elapsed realtime since boot
        TimeSource timeSource = () -> Instant.ofEpochMilli(SystemClock.elapsedRealtime());
        // Instants count milliseconds since boot rather than wall-clock time, so only the
        // differences between readings are meaningful, and each call reads the clock afresh.
        return timeSource;
    }
}

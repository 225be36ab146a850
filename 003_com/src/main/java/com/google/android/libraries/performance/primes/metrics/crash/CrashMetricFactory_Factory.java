/*
 * Injection factory that returns a fresh CrashMetricFactory each time; the factory holds no state.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import dagger.internal.Factory;

/** Builds the crash metric factory. */
public final class CrashMetricFactory_Factory implements Factory<CrashMetricFactory> {
    @Override
    public final CrashMetricFactory get() {
        return new CrashMetricFactory();
    }
}

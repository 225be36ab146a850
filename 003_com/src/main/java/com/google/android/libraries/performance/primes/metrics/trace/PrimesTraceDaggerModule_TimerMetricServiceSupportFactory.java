package com.google.android.libraries.performance.primes.metrics.trace;

import com.google.common.base.Optional;

import dagger.internal.Factory;

/**
 * The trace module's support for timers: the trace metric service that timers would also record
 * through. The program binds no trace metric service, so there is none to offer.
 */
public final class PrimesTraceDaggerModule_TimerMetricServiceSupportFactory implements Factory<Optional<Object>> {
    @Override
    public final Optional<Object> get() {
        return Optional.absent();
    }
}

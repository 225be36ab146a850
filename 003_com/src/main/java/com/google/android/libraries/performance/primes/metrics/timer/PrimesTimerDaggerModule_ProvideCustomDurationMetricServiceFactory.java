/*
 * Dagger factory that chooses which CustomDurationMetricService to supply. Each get() reads the
 * user configuration and the tracing-support Optional. With no configuration it builds a new
 * PrimesTimerDaggerModule$1. With a configuration it asks the tracing-backed provider if tracing
 * support is present, and the plain implementation provider if not.
 */
package com.google.android.libraries.performance.primes.metrics.timer;

import com.google.android.libraries.performance.primes.metrics.trace.PrimesTraceDaggerModule_TimerMetricServiceSupportFactory;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PrimesTimerDaggerModule_ProvideCustomDurationMetricServiceFactory implements Factory {
    private final Provider traceMetricServiceProvider;
    private final Provider userConfigProvider;
    private final Provider withTracingImplProvider;
    private final Provider implProvider;

    public PrimesTimerDaggerModule_ProvideCustomDurationMetricServiceFactory(Provider userConfigProvider, Provider traceMetricServiceProvider, Provider withTracingImplProvider, Provider implProvider) {
        this.userConfigProvider = userConfigProvider;
        this.traceMetricServiceProvider = traceMetricServiceProvider;
        this.withTracingImplProvider = withTracingImplProvider;
        this.implProvider = implProvider;
    }

    @Override
    public final Object get() {
        // The casts require the user-config provider to be an InstanceFactory and the trace
        // provider to be the tracing factory; any other Provider type throws ClassCastException.
        Optional userConfig = (Optional) ((InstanceFactory) this.userConfigProvider).instance;
        Optional tracingSupport = ((PrimesTraceDaggerModule_TimerMetricServiceSupportFactory) this.traceMetricServiceProvider).get();
        // Example: config present and tracing absent gives implProvider.get(). Config absent skips
        // both providers and never reads tracingSupport's value.
        CustomDurationMetricService provided = userConfig.isPresent() ? (CustomDurationMetricService) (tracingSupport.isPresent() ? withTracingImplProvider : implProvider).get() : new PrimesTimerDaggerModule$1();
        // A null from either provider is turned into a NullPointerException here instead of being
        // returned.
        if (provided == null) {
            throw new NullPointerException();
        }
        return provided;
    }
}

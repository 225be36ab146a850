/*
 * Dagger factory that assembles JankPerfettoTrigger: the context is read straight from an instance
 * factory, the Perfetto configurations provider is passed through unchanged, and the trigger and
 * jank configurations providers are wrapped in DoubleCheck lazies.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class JankPerfettoTrigger_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider perfettoConfigurationsProvider;
    private final Provider perfettoTriggerProvider;
    private final Provider jankConfigurationsProvider;

    public JankPerfettoTrigger_Factory(Provider contextProvider, Provider perfettoConfigurationsProvider, Provider perfettoTriggerProvider, Provider jankConfigurationsProvider) {
        this.contextProvider = contextProvider;
        this.perfettoConfigurationsProvider = perfettoConfigurationsProvider;
        this.perfettoTriggerProvider = perfettoTriggerProvider;
        this.jankConfigurationsProvider = jankConfigurationsProvider;
    }

    @Override
    public final JankPerfettoTrigger get() {
        // Requires contextProvider to be an InstanceFactory holding a fixed Context; any other
        // provider type makes this cast throw ClassCastException.
        Context context = (Context) ((InstanceFactory) contextProvider).instance;
        Provider perfettoConfigurationsProvider = this.perfettoConfigurationsProvider;
        // DoubleCheck.lazy memoizes the first value it fetches, so each new JankPerfettoTrigger
        // gets its own lazies and each resolves its dependency at most once, only when first used.
        Lazy perfettoTriggerLazy = DoubleCheck.lazy(perfettoTriggerProvider);
        Lazy jankConfigurationsLazy = DoubleCheck.lazy(jankConfigurationsProvider);
        return new JankPerfettoTrigger(context, perfettoConfigurationsProvider, perfettoTriggerLazy, jankConfigurationsLazy);
    }
}

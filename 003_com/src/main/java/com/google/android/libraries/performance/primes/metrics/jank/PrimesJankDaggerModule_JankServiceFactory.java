/*
 * Dagger factory contributing the jank MetricService to a set: one element holding the
 * implementation when PrimesJankDaggerModule.isSupported() is true and a user config is present,
 * an empty set otherwise.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.collect.SingletonImmutableSet;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PrimesJankDaggerModule_JankServiceFactory implements Factory {
    private final Provider userConfigProvider;
    private final Provider implProvider;

    public PrimesJankDaggerModule_JankServiceFactory(Provider userConfigProvider, Provider implProvider) {
        this.userConfigProvider = userConfigProvider;
        this.implProvider = implProvider;
    }

    @Override
    public final Object get() {
        Optional userConfig = (Optional) ((InstanceFactory) userConfigProvider).instance;
        ImmutableSet set;
        if (PrimesJankDaggerModule.isSupported() && userConfig.isPresent()) {
            // The implementation provider is only consulted in the supported and configured case,
            // so the implementation is never requested otherwise.
            MetricService service = (MetricService) implProvider.get();
            set = new SingletonImmutableSet(service);
        } else {
            set = RegularImmutableSet.EMPTY;
        }
        // getClass() serves as a null check, throwing NullPointerException on a null set.
        set.getClass();
        return set;
    }
}

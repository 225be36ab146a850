/*
 * Supplies the crash service as a set entry: a one-element set holding the resolved implementation
 * when the user crash config is present, otherwise the empty set.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.collect.SingletonImmutableSet;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PrimesCrashDaggerModule_CrashServiceFactory implements Factory {
    private final Provider implProvider;
    private final Provider userConfigProvider;

    public PrimesCrashDaggerModule_CrashServiceFactory(Provider userConfigProvider, Provider implProvider) {
        this.userConfigProvider = userConfigProvider;
        this.implProvider = implProvider;
    }

    @Override
    public final Object get() {
        ImmutableSet immutableSet;
        // The user config provider must be an InstanceFactory, and its stored Optional is read
        // directly. The impl provider is called only when that Optional is present, so an absent
        // config never builds the service.
        Optional optional = (Optional) ((InstanceFactory) this.userConfigProvider).instance;
        if (optional.isPresent()) {
            MetricService metricService = (MetricService) this.implProvider.get();
            immutableSet = new SingletonImmutableSet(metricService);
        } else {
            immutableSet = RegularImmutableSet.EMPTY;
        }
        // getClass() acts only as a null check on the chosen set before it is returned.
        immutableSet.getClass();
        return immutableSet;
    }
}

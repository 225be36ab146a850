/*
 * Dagger factory for the set of metric services that the battery module contributes. The set holds
 * the battery MetricService only when a user config is present and
 * PrimesBatteryDaggerModule.isSupported() is true; otherwise it is empty.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.collect.SingletonImmutableSet;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PrimesBatteryDaggerModule_BatteryServiceFactory implements Factory {
    private final Provider userConfigProvider;
    private final Provider metricImplProvider;

    public PrimesBatteryDaggerModule_BatteryServiceFactory(Provider userConfigProvider, Provider metricImplProvider) {
        this.userConfigProvider = userConfigProvider;
        this.metricImplProvider = metricImplProvider;
    }

    @Override
    public final Object get() {
        ImmutableSet services;
        // The config provider must be an InstanceFactory holding an Optional. metricImplProvider
        // is asked for an instance only in this branch, so no implementation is built when battery
        // metrics are off.
        if (((Optional) ((InstanceFactory) this.userConfigProvider).instance).isPresent() && PrimesBatteryDaggerModule.isSupported()) {
            MetricService metricService = (MetricService) this.metricImplProvider.get();
            services = new SingletonImmutableSet(metricService);
        } else {
            services = RegularImmutableSet.EMPTY;
        }
        // Null check on the result before it is returned.
        services.getClass();
        return services;
    }
}

/*
 * Dagger factory choosing the JankMetricService: the injected implementation when the module
 * reports support and a user config is present, otherwise a new NoopJankMetricService, so every
 * caller receives a non-null service.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PrimesJankDaggerModule_MetricServiceFactory implements Factory {
    private final Provider userConfigProvider;
    private final Provider implProvider;

    public PrimesJankDaggerModule_MetricServiceFactory(Provider userConfigProvider, Provider implProvider) {
        this.userConfigProvider = userConfigProvider;
        this.implProvider = implProvider;
    }

    @Override
    public final JankMetricService get() {
        Optional userConfig = (Optional) ((InstanceFactory) userConfigProvider).instance;
        JankMetricService service;
        if (PrimesJankDaggerModule.isSupported() && userConfig.isPresent()) {
            service = (JankMetricService) implProvider.get();
        } else {
            service = new NoopJankMetricService();
        }
        // getClass() throws NullPointerException if the implementation provider returned null.
        service.getClass();
        return service;
    }
}

/*
 * Supplies Primes memory metric settings, enabled by PrimesConfig's enableMemoryMetric flag read
 * on each get call. NSPrimesConfigurationsProvider uses its shared INSTANCE when the local-mode
 * preference is off.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.memory.MemoryConfigurations;

import googledata.experiments.mobile.newsstand_android.features.PrimesConfig;

import javax.inject.Provider;

public final class NSPrimesMemoryConfigurationsProvider implements Provider {
    public static final NSPrimesMemoryConfigurationsProvider INSTANCE = new NSPrimesMemoryConfigurationsProvider();

    private NSPrimesMemoryConfigurationsProvider() {
    }

    @Override
    public final Object get() {
        return MemoryConfigurations.newBuilder().setEnabled(PrimesConfig.INSTANCE.get().enableMemoryMetric()).build();
    }
}

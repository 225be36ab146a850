/*
 * Supplies Primes jank metric settings, enabled by PrimesConfig's enableJankMetric flag read on
 * each get call. NSPrimesConfigurationsProvider uses its shared INSTANCE when local mode is off.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations;

import googledata.experiments.mobile.newsstand_android.features.PrimesConfig;

import javax.inject.Provider;

public final class NSPrimesJankConfigurationsProvider implements Provider {
    public static final NSPrimesJankConfigurationsProvider INSTANCE = new NSPrimesJankConfigurationsProvider();

    private NSPrimesJankConfigurationsProvider() {
    }

    @Override
    public final Object get() {
        return JankConfigurations.newBuilder().setEnabled(PrimesConfig.INSTANCE.get().enableJankMetric()).build();
    }
}

/*
 * Supplies Primes crash metric settings whose enabled state comes from PrimesConfig's
 * enableCrashMetric flag on each get call. Its shared INSTANCE is the crash provider
 * NSPrimesConfigurationsProvider uses outside local mode.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.crash.CrashConfigurations;

import googledata.experiments.mobile.newsstand_android.features.PrimesConfig;

import javax.inject.Provider;

public final class NSPrimesCrashConfigurationsProvider implements Provider {
    public static final NSPrimesCrashConfigurationsProvider INSTANCE = new NSPrimesCrashConfigurationsProvider();

    private NSPrimesCrashConfigurationsProvider() {
    }

    @Override
    public final Object get() {
        return CrashConfigurations.newBuilder().setEnabled(PrimesConfig.INSTANCE.get().enableCrashMetric()).build();
    }
}

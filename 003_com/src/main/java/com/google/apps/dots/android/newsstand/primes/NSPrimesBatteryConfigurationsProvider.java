/*
 * Supplies Primes battery metric settings, enabled or disabled by the enableBatteryStatsMetric
 * flag read from PrimesConfig on each get call. Its single shared INSTANCE is what
 * NSPrimesConfigurationsProvider uses outside local mode.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.battery.BatteryConfigurations;

import googledata.experiments.mobile.newsstand_android.features.PrimesConfig;

import javax.inject.Provider;

public final class NSPrimesBatteryConfigurationsProvider implements Provider {
    public static final NSPrimesBatteryConfigurationsProvider INSTANCE = new NSPrimesBatteryConfigurationsProvider();

    private NSPrimesBatteryConfigurationsProvider() {
    }

    @Override
    public final Object get() {
        return BatteryConfigurations.newBuilder().setEnabled(PrimesConfig.INSTANCE.get().enableBatteryStatsMetric())
                .build();
    }
}

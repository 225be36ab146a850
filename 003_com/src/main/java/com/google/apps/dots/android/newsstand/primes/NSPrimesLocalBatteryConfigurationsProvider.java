/*
 * Supplies Primes battery settings that are always enabled, whatever the experiment flags say.
 * NSPrimesConfigurationsProvider installs its shared INSTANCE only when the local-mode preference
 * is on.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.battery.BatteryConfigurations;

import javax.inject.Provider;

public final class NSPrimesLocalBatteryConfigurationsProvider implements Provider {
    public static final NSPrimesLocalBatteryConfigurationsProvider INSTANCE = new NSPrimesLocalBatteryConfigurationsProvider();

    private NSPrimesLocalBatteryConfigurationsProvider() {
    }

    @Override
    public final Object get() {
        return BatteryConfigurations.newBuilder().setEnabled(true).build();
    }
}

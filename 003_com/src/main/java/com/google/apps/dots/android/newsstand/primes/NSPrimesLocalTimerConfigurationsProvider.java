/*
 * Supplies Primes timer settings that are always enabled, ignoring the latency experiment.
 * NSPrimesConfigurationsProvider installs its shared INSTANCE only when the local-mode preference
 * is on.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;

import javax.inject.Provider;

public final class NSPrimesLocalTimerConfigurationsProvider implements Provider {
    public static final NSPrimesLocalTimerConfigurationsProvider INSTANCE = new NSPrimesLocalTimerConfigurationsProvider();

    private NSPrimesLocalTimerConfigurationsProvider() {
    }

    @Override
    public final Object get() {
        return TimerConfigurations.newBuilder().setEnabled(true).build();
    }
}

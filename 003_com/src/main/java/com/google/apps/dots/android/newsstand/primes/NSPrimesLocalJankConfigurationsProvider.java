/*
 * Supplies Primes jank settings that are always enabled, ignoring experiment flags.
 * NSPrimesConfigurationsProvider installs its shared INSTANCE only when the local-mode preference
 * is on.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations;

import javax.inject.Provider;

public final class NSPrimesLocalJankConfigurationsProvider implements Provider {
    public static final NSPrimesLocalJankConfigurationsProvider INSTANCE = new NSPrimesLocalJankConfigurationsProvider();

    private NSPrimesLocalJankConfigurationsProvider() {
    }

    @Override
    public final Object get() {
        return JankConfigurations.newBuilder().setEnabled(true).build();
    }
}

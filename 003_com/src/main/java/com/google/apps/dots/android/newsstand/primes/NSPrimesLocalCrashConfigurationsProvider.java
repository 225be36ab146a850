/*
 * Supplies Primes crash settings that are always enabled, ignoring experiment flags.
 * NSPrimesConfigurationsProvider installs its shared INSTANCE only when the local-mode preference
 * is on.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.crash.CrashConfigurations;

import javax.inject.Provider;

public final class NSPrimesLocalCrashConfigurationsProvider implements Provider {
    public static final NSPrimesLocalCrashConfigurationsProvider INSTANCE = new NSPrimesLocalCrashConfigurationsProvider();

    private NSPrimesLocalCrashConfigurationsProvider() {
    }

    @Override
    public final Object get() {
        return CrashConfigurations.newBuilder().setEnabled(true).build();
    }
}

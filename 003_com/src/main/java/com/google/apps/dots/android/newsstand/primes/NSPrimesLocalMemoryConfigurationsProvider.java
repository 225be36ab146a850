/*
 * Supplies Primes memory settings that are always enabled, ignoring experiment flags.
 * NSPrimesConfigurationsProvider installs its shared INSTANCE only when the local-mode preference
 * is on.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.memory.MemoryConfigurations;

import javax.inject.Provider;

public final class NSPrimesLocalMemoryConfigurationsProvider implements Provider {
    public static final NSPrimesLocalMemoryConfigurationsProvider INSTANCE = new NSPrimesLocalMemoryConfigurationsProvider();

    private NSPrimesLocalMemoryConfigurationsProvider() {
    }

    @Override
    public final Object get() {
        return MemoryConfigurations.newBuilder().setEnabled(true).build();
    }
}

/*
 * Supplies always-enabled Primes network settings for local mode, with URL auto-sanitization on
 * and a batch size of 1. The flag-driven NSPrimesNetworkConfigurationsProvider, by contrast, sets
 * no batch size. NSPrimesConfigurationsProvider installs the shared INSTANCE only when the
 * local-mode preference is on.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations;
import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations$Builder;

import javax.inject.Provider;

public final class NSPrimesLocalNetworkConfigurationsProvider implements Provider {
    public static final NSPrimesLocalNetworkConfigurationsProvider INSTANCE = new NSPrimesLocalNetworkConfigurationsProvider();

    private NSPrimesLocalNetworkConfigurationsProvider() {
    }

    @Override
    public final Object get() {
        NetworkConfigurations$Builder newBuilder = NetworkConfigurations.newBuilder().setEnabled(true);
        newBuilder.setEnableUrlAutoSanitization$ar$ds(true);
        newBuilder.setBatchSize$ar$ds(1);
        return newBuilder.build();
    }
}

/*
 * Supplies Primes network metric settings, enabled by PrimesConfig's enableNetworkMetric flag. URL
 * auto-sanitization is turned on whether or not the metric is enabled. The local-mode counterpart
 * also enables sanitization and adds a batch size of 1.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations;
import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations$Builder;

import googledata.experiments.mobile.newsstand_android.features.PrimesConfig;

import javax.inject.Provider;

public final class NSPrimesNetworkConfigurationsProvider implements Provider {
    public static final NSPrimesNetworkConfigurationsProvider INSTANCE = new NSPrimesNetworkConfigurationsProvider();

    private NSPrimesNetworkConfigurationsProvider() {
    }

    @Override
    public final Object get() {
        NetworkConfigurations$Builder newBuilder = NetworkConfigurations.newBuilder()
                .setEnabled(PrimesConfig.INSTANCE.get().enableNetworkMetric());
        newBuilder.setEnableUrlAutoSanitization$ar$ds(true);
        return newBuilder.build();
    }
}

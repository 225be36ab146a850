/*
 * Supplies Primes storage settings that are always enabled, with no directory-stats configuration
 * attached. NSPrimesConfigurationsProvider installs its shared INSTANCE only when the local-mode
 * preference is on.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations;

import javax.inject.Provider;

public final class NSPrimesLocalStorageConfigurationsProvider implements Provider {
    public static final NSPrimesLocalStorageConfigurationsProvider INSTANCE = new NSPrimesLocalStorageConfigurationsProvider();

    private NSPrimesLocalStorageConfigurationsProvider() {
    }

    @Override
    public final Object get() {
        return StorageConfigurations.newBuilder().setEnabled(true).build();
    }
}

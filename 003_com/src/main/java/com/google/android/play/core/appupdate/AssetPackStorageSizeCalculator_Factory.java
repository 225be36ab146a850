/*
 * Builds an AssetPackStorageSizeCalculator for dependency injection, and each get() call makes a
 * new one.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Stand-in for Play Core's generated factory of {@link AssetPackStorageSizeCalculator}. */
public final class AssetPackStorageSizeCalculator_Factory implements Factory<AssetPackStorageSizeCalculator> {
    private final Provider<Context> contextProvider;

    public AssetPackStorageSizeCalculator_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final AssetPackStorageSizeCalculator get() {
        // The context is fetched from the provider at each call, not at construction, so the
        // provider decides which context each calculator holds.
        return new AssetPackStorageSizeCalculator(contextProvider.get());
    }
}

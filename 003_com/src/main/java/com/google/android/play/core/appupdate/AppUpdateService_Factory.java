/*
 * Dagger factory that builds a new update service on every get() from the context and the
 * asset-pack size calculator providers.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Stand-in for Play Core's generated factory of {@link AppUpdateService}. */
public final class AppUpdateService_Factory implements Factory<AppUpdateService> {
    private final Provider<Context> contextProvider;
    private final Provider<AssetPackStorageSizeCalculator> calculatorProvider;

    public AppUpdateService_Factory(Provider<Context> contextProvider, Provider<AssetPackStorageSizeCalculator> calculatorProvider) {
        this.contextProvider = contextProvider;
        this.calculatorProvider = calculatorProvider;
    }

    @Override
    public final AppUpdateService get() {
        // Both providers are read at each call, in the constructor's argument order, and this
        // factory caches nothing.
        return new AppUpdateService(contextProvider.get(), calculatorProvider.get());
    }
}

/*
 * Dagger factory that builds an AppFirstStartupListener. Each get() takes a preferences future
 * from the shared-preferences factory and wraps the scheduler provider in a Lazy before passing
 * both to the listener.
 */
package com.google.android.libraries.internal.growth.growthkit.inject;

import android.content.SharedPreferences;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobScheduler;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFirstStartupListener_Factory implements Factory {
    private final Provider<ListenableFuture<SharedPreferences>> sharedPrefsFutureProvider;
    private final Provider<GrowthKitJobScheduler> growthKitJobSchedulerProvider;

    @Override
    public final Object get() {
        // Precondition: the provider passed to the constructor must be a
        // GrowthKitInternalCommonModule_ProvideGrowthKitSharedPrefsFactory, otherwise this cast
        // throws ClassCastException.
        GrowthKitInternalCommonModule_ProvideGrowthKitSharedPrefsFactory provideGrowthKitSharedPrefsFactory = (GrowthKitInternalCommonModule_ProvideGrowthKitSharedPrefsFactory) this.sharedPrefsFutureProvider;
        ListenableFuture<SharedPreferences> sharedPrefsFuture = provideGrowthKitSharedPrefsFactory.get();
        // DoubleCheck.lazy resolves the scheduler at most once, on the listener's first get(), and
        // returns that same instance afterwards.
        Lazy<GrowthKitJobScheduler> lazy = DoubleCheck.lazy(growthKitJobSchedulerProvider);
        return new AppFirstStartupListener(sharedPrefsFuture, lazy);
    }

    public AppFirstStartupListener_Factory(
            Provider<ListenableFuture<SharedPreferences>> sharedPrefsFutureProvider,
            Provider<GrowthKitJobScheduler> growthKitJobSchedulerProvider) {
        this.sharedPrefsFutureProvider = sharedPrefsFutureProvider;
        this.growthKitJobSchedulerProvider = growthKitJobSchedulerProvider;
    }
}

/*
 * Wraps a BootCompletedAndAppUpgradeHandlerImpl in a
 * BootCompletedAndAppUpgradeHandlerFutureAdapterImpl together with a CoroutineScope, for Dagger.
 * Both inputs are pulled eagerly from their providers on each get(), and each call returns a new
 * adapter around whatever delegate the provider returns.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.boot.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.boot.impl.BootCompletedAndAppUpgradeHandlerImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.boot.BootCompletedAndAppUpgradeHandlerFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GrowthKitBootModule_Companion_ProvideBootCompletedAndAppUpgradeHandlerFutureAdapterFactory implements Factory {
    /**
     * Its value is cast to BootCompletedAndAppUpgradeHandlerImpl, so the provider must yield that
     * concrete class.
     */
    private final Provider delegateProvider;
    /**
     * Must be a GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory, since get() casts the
     * Provider itself to that type.
     */
    private final Provider futureScopeProvider;

    public GrowthKitBootModule_Companion_ProvideBootCompletedAndAppUpgradeHandlerFutureAdapterFactory(Provider delegateProvider, Provider futureScopeProvider) {
        this.delegateProvider = delegateProvider;
        this.futureScopeProvider = futureScopeProvider;
    }

    /**
     * Static creation helper forwarding both providers unchanged to the constructor.
     */
    public static GrowthKitBootModule_Companion_ProvideBootCompletedAndAppUpgradeHandlerFutureAdapterFactory create(Provider delegateProvider, Provider futureScopeProvider) {
        return new GrowthKitBootModule_Companion_ProvideBootCompletedAndAppUpgradeHandlerFutureAdapterFactory(delegateProvider, futureScopeProvider);
    }

    @Override
    public final Object get() {
        BootCompletedAndAppUpgradeHandlerImpl delegate = (BootCompletedAndAppUpgradeHandlerImpl) this.delegateProvider.get();
        CoroutineScope futureScope = ((GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory) this.futureScopeProvider).get();
        // The scope from the lightweight scope factory is handed to the adapter alongside the
        // delegate.
        return new BootCompletedAndAppUpgradeHandlerFutureAdapterImpl(delegate, futureScope);
    }
}

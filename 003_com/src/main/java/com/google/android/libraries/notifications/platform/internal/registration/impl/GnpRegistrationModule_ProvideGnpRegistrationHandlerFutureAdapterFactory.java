/*
 * Dagger factory for the future-based registration handler adapter. Each get() pulls the handler
 * from its provider and a scope from the lightweight scope factory, then builds a fresh adapter
 * from the two.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory;
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationHandler;
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationHandlerFutureAdapterImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GnpRegistrationModule_ProvideGnpRegistrationHandlerFutureAdapterFactory implements Factory<GnpRegistrationHandlerFutureAdapterImpl> {
    private final Provider<GnpRegistrationHandler> delegateProvider;
    private final Provider<CoroutineScope> futureScopeProvider;

    public GnpRegistrationModule_ProvideGnpRegistrationHandlerFutureAdapterFactory(Provider<GnpRegistrationHandler> delegateProvider, Provider<CoroutineScope> futureScopeProvider) {
        this.delegateProvider = delegateProvider;
        this.futureScopeProvider = futureScopeProvider;
    }

    @Override
    public final GnpRegistrationHandlerFutureAdapterImpl get() {
        GnpRegistrationHandler handler = this.delegateProvider.get();
        // The future scope is taken from the lightweight scope factory, so the provider must be
        // that exact class or the cast throws ClassCastException.
        CoroutineScope futureScope = ((GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory) this.futureScopeProvider).get();
        return new GnpRegistrationHandlerFutureAdapterImpl(handler, futureScope);
    }
}

/*
 * Dagger factory for the tray manager's future adapter. On each get() it resolves the delegate and
 * the coroutine scope from their raw providers and casts them to their types, so a wrongly typed
 * binding fails with ClassCastException at that call.
 */
package com.google.android.libraries.notifications.traymanager.impl;

import com.google.android.libraries.notifications.traymanager.ChimeTrayManagerApi;
import com.google.android.libraries.notifications.traymanager.ChimeTrayManagerApiFutureAdapterImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Every get() builds a new adapter that wraps the tray manager with a coroutine scope.
 */
public final class ChimeTrayManagerModule_Companion_ProvideChimeTrayManagerApiFutureAdapterFactory implements Factory<ChimeTrayManagerApiFutureAdapterImpl> {
    private final Provider delegateProvider;
    private final Provider futureScopeProvider;

    public ChimeTrayManagerModule_Companion_ProvideChimeTrayManagerApiFutureAdapterFactory(Provider delegateProvider, Provider futureScopeProvider) {
        this.delegateProvider = delegateProvider;
        this.futureScopeProvider = futureScopeProvider;
    }

    @Override
    public final ChimeTrayManagerApiFutureAdapterImpl get() {
        // Both providers are resolved on every call, so adapters share a delegate or scope only if
        // those providers are scoped.
        return new ChimeTrayManagerApiFutureAdapterImpl((ChimeTrayManagerApi) this.delegateProvider.get(), (CoroutineScope) this.futureScopeProvider.get());
    }
}

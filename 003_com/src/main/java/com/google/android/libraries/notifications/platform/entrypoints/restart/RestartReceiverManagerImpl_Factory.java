/*
 * Creates RestartReceiverManagerImpl instances. It resolves the application context and the
 * blocking coroutine scope at once but wraps the shared-preferences provider in a lazy.
 */
package com.google.android.libraries.notifications.platform.entrypoints.restart;

import android.content.Context;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RestartReceiverManagerImpl_Factory implements Factory {
    private final Provider blockingScopeProvider;
    private final Provider contextProvider;
    private final Provider sharedPrefsProvider;

    public RestartReceiverManagerImpl_Factory(Provider contextProvider, Provider blockingScopeProvider, Provider sharedPrefsProvider) {
        this.contextProvider = contextProvider;
        this.blockingScopeProvider = blockingScopeProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        CoroutineScope scope = ((GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory) this.blockingScopeProvider).get();
        // DoubleCheck.lazy defers creating the preferences until the manager first asks for them,
        // then caches that one instance. Each get call makes its own Lazy, so managers do not
        // share the cached value.
        return new RestartReceiverManagerImpl(context, scope, DoubleCheck.lazy(this.sharedPrefsProvider));
    }
}

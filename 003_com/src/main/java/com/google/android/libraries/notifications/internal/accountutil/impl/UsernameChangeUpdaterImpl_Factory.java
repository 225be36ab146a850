/*
 * Builds a UsernameChangeUpdaterImpl for Dagger from a system-tray manager, thread storage and
 * three coroutine contexts, resolving all five providers on each get() and returning a new
 * instance every time. The three contexts come from the concurrency module's lightweight,
 * background and blocking factories and are handed over in that order.
 */
package com.google.android.libraries.notifications.internal.accountutil.impl;

import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class UsernameChangeUpdaterImpl_Factory implements Factory {
    private final Provider systemTrayManagerProvider;
    private final Provider chimeThreadStorageProvider;
    private final Provider lightweightContextProvider;
    private final Provider backgroundContextProvider;
    private final Provider blockingContextProvider;

    /**
     * The providers are only stored; nothing is resolved until get().
     */
    public UsernameChangeUpdaterImpl_Factory(Provider systemTrayManagerProvider,
            Provider chimeThreadStorageProvider, Provider lightweightContextProvider,
            Provider backgroundContextProvider, Provider blockingContextProvider) {
        this.systemTrayManagerProvider = systemTrayManagerProvider;
        this.chimeThreadStorageProvider = chimeThreadStorageProvider;
        this.lightweightContextProvider = lightweightContextProvider;
        this.backgroundContextProvider = backgroundContextProvider;
        this.blockingContextProvider = blockingContextProvider;
    }

    @Override
    public final Object get() {
        // The system-tray manager and thread storage come through plain Provider.get() with a cast
        // on the result, unlike the contexts, which need the concrete concurrency-module factory
        // classes.
        SystemTrayManager systemTrayManager = (SystemTrayManager) this.systemTrayManagerProvider.get();
        ChimeThreadStorage threadStorage = (ChimeThreadStorage) this.chimeThreadStorageProvider.get();
        // All three contexts share the CoroutineContext type, so the compiler cannot catch them
        // being swapped here or in the constructor call; keep them in lightweight, background,
        // blocking order as passed below.
        CoroutineContext lightweightContext = ((GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory) this.lightweightContextProvider).get();
        CoroutineContext backgroundContext = ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) this.backgroundContextProvider).get();
        CoroutineContext blockingContext = ((GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory) this.blockingContextProvider).get();
        return new UsernameChangeUpdaterImpl(systemTrayManager, threadStorage, lightweightContext, backgroundContext, blockingContext);
    }
}

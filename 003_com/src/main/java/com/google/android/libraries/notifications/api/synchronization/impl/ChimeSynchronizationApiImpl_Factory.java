/*
 * Dagger factory that produces a ChimeSynchronizationApiImpl; each get call fetches the sync
 * helper from its provider and builds a new implementation around it.
 */
package com.google.android.libraries.notifications.api.synchronization.impl;

import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeSynchronizationApiImpl_Factory implements Factory {
    private final Provider chimeSyncHelperProvider;
    private final Provider gnpAccountStorageProvider;
    private final Provider blockingContextProvider;

    public ChimeSynchronizationApiImpl_Factory(
            Provider chimeSyncHelperProvider,
            Provider gnpAccountStorageProvider,
            Provider blockingContextProvider) {
        this.chimeSyncHelperProvider = chimeSyncHelperProvider;
        // get casts this provider and the blocking-context provider to their concrete factory
        // classes, so any other Provider implementations cause a ClassCastException when get runs.
        this.gnpAccountStorageProvider = gnpAccountStorageProvider;
        this.blockingContextProvider = blockingContextProvider;
    }

    @Override
    public final Object get() {
        ChimeSyncHelper chimeSyncHelper = (ChimeSyncHelper) chimeSyncHelperProvider.get();
        ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory) gnpAccountStorageProvider).get();
        ((GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory) blockingContextProvider).get();
        // A new instance is returned on every call, so whether the sync helper is shared between
        // instances depends on how its provider is scoped.
        return new ChimeSynchronizationApiImpl(chimeSyncHelper);
    }
}

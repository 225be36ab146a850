/*
 * Builds an AccountCleanupUtil for Dagger by pulling each dependency from its provider and passing
 * the values positionally to the constructor. Eight providers are held and seven of their values
 * reach the constructor; the plugin set is read straight from a fixed instance rather than through
 * get(). Each get() call constructs a new AccountCleanupUtil, while whether the dependencies
 * themselves are shared depends on the providers the component supplies.
 */
package com.google.android.libraries.notifications.internal.accountutil.impl;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.notificationscount.impl.NotificationsCountManagerImpl;
import com.google.android.libraries.notifications.internal.notificationscount.impl.NotificationsCountManagerImpl_Factory;
import com.google.android.libraries.notifications.internal.storage.ChimeTaskDataStorage;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStorageDirectAccessImpl;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundScopeFactory;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class AccountCleanupUtil_Factory implements Factory {
    /**
     * get() casts this to the concrete account-storage factory class, so wiring any other Provider
     * here ends in a ClassCastException.
     */
    private final Provider gnpAccountStorageProvider;
    private final Provider chimeTaskDataStorageProvider;
    private final Provider chimeThreadStorageDirectAccessProvider;
    private final Provider systemTrayManagerProvider;
    private final Provider clearcutLoggerProvider;
    private final Provider pluginsProvider;
    private final Provider notificationsCountManagerProvider;
    private final Provider backgroundExecutorProvider;

    /**
     * The providers are only stored; none is called here, so every dependency lookup is deferred
     * to get().
     */
    public AccountCleanupUtil_Factory(Provider gnpAccountStorageProvider,
            Provider chimeTaskDataStorageProvider,
            Provider chimeThreadStorageDirectAccessProvider,
            Provider systemTrayManagerProvider, Provider clearcutLoggerProvider,
            Provider pluginsProvider, Provider notificationsCountManagerProvider,
            Provider backgroundExecutorProvider) {
        this.gnpAccountStorageProvider = gnpAccountStorageProvider;
        this.chimeTaskDataStorageProvider = chimeTaskDataStorageProvider;
        this.chimeThreadStorageDirectAccessProvider = chimeThreadStorageDirectAccessProvider;
        this.systemTrayManagerProvider = systemTrayManagerProvider;
        this.clearcutLoggerProvider = clearcutLoggerProvider;
        this.pluginsProvider = pluginsProvider;
        this.notificationsCountManagerProvider = notificationsCountManagerProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    @Override
    public final Object get() {
        // The account storage is resolved but not handed to the constructor.
        ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory) this.gnpAccountStorageProvider).get();
        ChimeTaskDataStorage taskDataStorage = (ChimeTaskDataStorage) this.chimeTaskDataStorageProvider.get();
        ChimeThreadStorageDirectAccessImpl threadStorage = (ChimeThreadStorageDirectAccessImpl) this.chimeThreadStorageDirectAccessProvider.get();
        SystemTrayManager systemTrayManager = (SystemTrayManager) this.systemTrayManagerProvider.get();
        ChimeClearcutLogger clearcutLogger = (ChimeClearcutLogger) this.clearcutLoggerProvider.get();
        // Reads the InstanceFactory's fixed instance field instead of calling get(), so this works
        // only when the component binds the plugin set as an InstanceFactory; any other provider
        // makes the cast throw ClassCastException.
        Set plugins = (Set) ((InstanceFactory) this.pluginsProvider).instance;
        // Casting to the concrete generated factories here and on the next line lets get() return
        // typed values without a further cast; a Provider of any other class fails at this point.
        NotificationsCountManagerImpl notificationsCountManager = ((NotificationsCountManagerImpl_Factory) this.notificationsCountManagerProvider).get();
        CoroutineScope backgroundScope = ((GnpNonTikTokConcurrentModule_ProvideBackgroundScopeFactory) this.backgroundExecutorProvider).get();
        // A fresh AccountCleanupUtil is built on every call, with the background scope as the last
        // positional argument.
        return new AccountCleanupUtil(taskDataStorage, threadStorage, systemTrayManager, clearcutLogger, plugins, notificationsCountManager, backgroundScope);
    }
}

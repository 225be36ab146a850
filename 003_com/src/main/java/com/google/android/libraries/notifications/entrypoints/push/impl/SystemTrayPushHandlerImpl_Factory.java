/*
 * Assembles a SystemTrayPushHandlerImpl from thirteen providers. Each get call builds a new
 * handler and resolves every dependency at that moment, except the plugins, which are wrapped so
 * they are looked up only when first used, and the payload extraction listener, which is read as a
 * fixed Optional. Four providers are assumed to be specific generated factory classes and are
 * called through those types, so wiring any other Provider into those slots fails with
 * ClassCastException.
 */
package com.google.android.libraries.notifications.entrypoints.push.impl;

import com.google.android.libraries.notifications.internal.accountutil.impl.AccountCleanupUtil;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.notificationscount.impl.NotificationsCountManagerImpl_Factory;
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl_Factory;
import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;
import com.google.common.base.Optional;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.sync.Mutex;

public final class SystemTrayPushHandlerImpl_Factory implements Factory {
    private final Provider accountCleanupUtilProvider;
    private final Provider backgroundContextProvider;
    private final Provider chimeReceiverProvider;
    private final Provider chimeSyncHelperProvider;
    private final Provider chimeThreadStateStorageProvider;
    private final Provider clearcutLoggerProvider;
    private final Provider gnpAccountStorageProvider;
    private final Provider gnpChimeRegistrationFacadeProvider;
    /**
     * Resolved on each get like the other plain providers, so whether handlers share one Mutex
     * depends on how this provider is bound.
     */
    private final Provider mutexProvider;
    private final Provider notificationsCountManagerProvider;
    private final Provider payloadExtractionListenerProvider;
    private final Provider pluginsProvider;
    private final Provider systemTrayManagerProvider;

    /**
     * Stores each provider without resolving it, so nothing is created until get runs; the
     * parameter order here is the one callers must use and differs from the field order.
     */
    public SystemTrayPushHandlerImpl_Factory(Provider chimeReceiverProvider, Provider chimeSyncHelperProvider, Provider clearcutLoggerProvider, Provider gnpChimeRegistrationFacadeProvider, Provider gnpAccountStorageProvider, Provider accountCleanupUtilProvider, Provider systemTrayManagerProvider, Provider pluginsProvider, Provider chimeThreadStateStorageProvider, Provider mutexProvider, Provider payloadExtractionListenerProvider, Provider notificationsCountManagerProvider, Provider backgroundContextProvider) {
        this.chimeReceiverProvider = chimeReceiverProvider;
        this.chimeSyncHelperProvider = chimeSyncHelperProvider;
        this.clearcutLoggerProvider = clearcutLoggerProvider;
        this.gnpChimeRegistrationFacadeProvider = gnpChimeRegistrationFacadeProvider;
        this.gnpAccountStorageProvider = gnpAccountStorageProvider;
        this.accountCleanupUtilProvider = accountCleanupUtilProvider;
        this.systemTrayManagerProvider = systemTrayManagerProvider;
        this.pluginsProvider = pluginsProvider;
        this.chimeThreadStateStorageProvider = chimeThreadStateStorageProvider;
        this.mutexProvider = mutexProvider;
        this.payloadExtractionListenerProvider = payloadExtractionListenerProvider;
        this.notificationsCountManagerProvider = notificationsCountManagerProvider;
        this.backgroundContextProvider = backgroundContextProvider;
    }

    @Override
    public final Object get() {
        // Every argument is positional and must line up with the SystemTrayPushHandlerImpl
        // constructor. DoubleCheck.lazy wraps pluginsProvider in a Lazy that calls it at most
        // once, on the first get, and then reuses that value. The payload extraction listener slot
        // is cast to InstanceFactory and its stored instance read directly, so it must have been
        // bound as a fixed Optional. The registration facade, account storage, notifications count
        // manager and background context are fetched by calling their concrete generated
        // factories.
        return new SystemTrayPushHandlerImpl(
                (ChimeReceiver)this.chimeReceiverProvider.get(),
                (ChimeSyncHelper)this.chimeSyncHelperProvider.get(),
                (ChimeClearcutLogger)this.clearcutLoggerProvider.get(),
                ((GnpChimeRegistrationFacadeImpl_Factory)this.gnpChimeRegistrationFacadeProvider).get(),
                ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory)this.gnpAccountStorageProvider).get(),
                (AccountCleanupUtil)this.accountCleanupUtilProvider.get(),
                (SystemTrayManager)this.systemTrayManagerProvider.get(),
                DoubleCheck.lazy(this.pluginsProvider),
                (PerGnpAccountProvider)this.chimeThreadStateStorageProvider.get(),
                (Mutex)this.mutexProvider.get(),
                (Optional)((InstanceFactory) this.payloadExtractionListenerProvider).instance,
                ((NotificationsCountManagerImpl_Factory)this.notificationsCountManagerProvider).get(),
                ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory)this.backgroundContextProvider).get());
    }
}

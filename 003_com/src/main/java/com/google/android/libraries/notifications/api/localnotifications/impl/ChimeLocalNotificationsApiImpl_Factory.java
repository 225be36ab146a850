/*
 * Dagger factory that assembles a ChimeLocalNotificationsApiImpl from eight providers each time
 * get is called. The constructor only stores the providers. get then pulls a value from each one,
 * casts it to the type the implementation expects and passes them all to the constructor. The
 * receiver is the exception: it sits behind a lazy wrapper instead of being resolved up front.
 */
package com.google.android.libraries.notifications.api.localnotifications.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.accountutil.ChimeAccountUtil;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory;
import com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.DeviceAccountsUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Random;

public final class ChimeLocalNotificationsApiImpl_Factory implements Factory {
    private final Provider chimeAccountUtilProvider;
    private final Provider chimeReceiverProvider;
    private final Provider chimeThreadStorageProvider;
    private final Provider deviceAccountUtilProvider;
    private final Provider loggerProvider;
    private final Provider clockProvider;
    private final Provider randomProvider;
    private final Provider blockingContextProvider;

    /**
     * The receiver provider comes first here, unlike in the field order, so callers must keep this
     * order; swapping the first two arguments would make the ChimeAccountUtil cast in get throw
     * ClassCastException.
     */
    public ChimeLocalNotificationsApiImpl_Factory(
            Provider chimeReceiverProvider,
            Provider chimeAccountUtilProvider,
            Provider chimeThreadStorageProvider,
            Provider deviceAccountUtilProvider,
            Provider loggerProvider,
            Provider clockProvider,
            Provider randomProvider,
            Provider blockingContextProvider) {
        this.chimeReceiverProvider = chimeReceiverProvider;
        this.chimeAccountUtilProvider = chimeAccountUtilProvider;
        this.chimeThreadStorageProvider = chimeThreadStorageProvider;
        this.deviceAccountUtilProvider = deviceAccountUtilProvider;
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
        this.randomProvider = randomProvider;
        // get casts this provider object itself, not only its value, to the blocking-context
        // factory class, so passing any other Provider implementation makes get throw
        // ClassCastException.
        this.blockingContextProvider = blockingContextProvider;
    }

    @Override
    public final Object get() {
        Provider chimeReceiverProvider = this.chimeReceiverProvider;
        // DoubleCheck.lazy delays resolving the receiver until the implementation first asks for
        // it, then reuses that one value. Every other dependency is fetched now, so each call
        // builds a new implementation from the values the providers return at that moment.
        return new ChimeLocalNotificationsApiImpl(
                DoubleCheck.lazy(chimeReceiverProvider),
                (ChimeAccountUtil) chimeAccountUtilProvider.get(),
                (ChimeThreadStorage) chimeThreadStorageProvider.get(),
                (DeviceAccountsUtil) deviceAccountUtilProvider.get(),
                (ChimeClearcutLogger) loggerProvider.get(),
                (SystemClockImpl) clockProvider.get(),
                (Random) randomProvider.get(),
                ((GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory) blockingContextProvider).get());
    }
}

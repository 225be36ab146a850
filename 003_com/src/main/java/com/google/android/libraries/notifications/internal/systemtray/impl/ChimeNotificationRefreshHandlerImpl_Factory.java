/*
 * Dagger factory that builds a ChimeNotificationRefreshHandlerImpl from six providers on every get
 * call. The two selector providers are wrapped lazily, and the other four are resolved when get
 * runs. The constructor takes the providers in a different order from the field declarations.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import com.google.android.libraries.notifications.internal.systemtray.management.impl.TrayNotificationFinderImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeNotificationRefreshHandlerImpl_Factory implements Factory {
    private final Provider gnpBackgroundContextProvider;
    private final Provider gnpBlockingContextProvider;
    private final Provider notificationRefreshDataProviderSelectorProvider;
    private final Provider notificationRefreshListenerSelectorProvider;
    private final Provider systemTrayManagerProvider;
    private final Provider trayNotificationFinderProvider;

    public ChimeNotificationRefreshHandlerImpl_Factory(Provider notificationRefreshListenerSelectorProvider, Provider notificationRefreshDataProviderSelectorProvider, Provider systemTrayManagerProvider, Provider trayNotificationFinderProvider, Provider gnpBackgroundContextProvider, Provider gnpBlockingContextProvider) {
        this.notificationRefreshListenerSelectorProvider = notificationRefreshListenerSelectorProvider;
        this.notificationRefreshDataProviderSelectorProvider = notificationRefreshDataProviderSelectorProvider;
        this.systemTrayManagerProvider = systemTrayManagerProvider;
        this.trayNotificationFinderProvider = trayNotificationFinderProvider;
        this.gnpBackgroundContextProvider = gnpBackgroundContextProvider;
        this.gnpBlockingContextProvider = gnpBlockingContextProvider;
    }

    /**
     * Arguments follow the ChimeNotificationRefreshHandlerImpl constructor order, not the field
     * order. DoubleCheck.lazy gives each selector a Lazy that calls its provider on first use and
     * caches the result. The last three providers are cast to concrete factory classes, so any
     * other Provider type passed in fails with ClassCastException here. Every call makes a new
     * handler.
     */
    @Override
    public final ChimeNotificationRefreshHandlerImpl get() {
        return new ChimeNotificationRefreshHandlerImpl(DoubleCheck.lazy(this.notificationRefreshListenerSelectorProvider), DoubleCheck.lazy(this.notificationRefreshDataProviderSelectorProvider), (SystemTrayManager) this.systemTrayManagerProvider.get(), ((TrayNotificationFinderImpl_Factory) this.trayNotificationFinderProvider).get(), ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) this.gnpBackgroundContextProvider).get(), ((GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory) this.gnpBlockingContextProvider).get());
    }
}

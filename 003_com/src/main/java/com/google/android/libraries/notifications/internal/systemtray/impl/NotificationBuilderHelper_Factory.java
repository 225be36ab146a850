/*
 * Supplies NotificationBuilderHelper instances for dependency injection by pulling each
 * collaborator from a stored provider when get is called. The constructor only stores the
 * providers, so no dependency is resolved until get runs. Each get call builds a fresh helper
 * rather than reusing one. Most dependencies are resolved right away and cast to their concrete
 * types, while the media proxy is wrapped for deferred lookup and the executor provider is handed
 * through without being resolved.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import android.content.Context;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.media.ChimeImageProcessor;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper;
import com.google.android.libraries.notifications.platform.config.GnpConfig;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationBuilderHelper_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider gnpConfigProvider;
    private final Provider chimeImageProcessorProvider;
    private final Provider pendingIntentHelperProvider;
    private final Provider gnpMediaProxyProvider;
    private final Provider notificationChannelHelperProvider;
    private final Provider clearcutLoggerProvider;
    /**
     * Kept as a provider and passed to the helper as is, so this factory never obtains an executor
     * itself.
     */
    private final Provider lightweightExecutorProvider;
    private final Provider clockProvider;

    /**
     * The executorProvider parameter is stored as lightweightExecutorProvider. Every parameter
     * shares the raw Provider type, so swapped arguments compile and only fail as a
     * ClassCastException inside get.
     */
    public NotificationBuilderHelper_Factory(Provider contextProvider, Provider gnpConfigProvider,
                                             Provider chimeImageProcessorProvider, Provider pendingIntentHelperProvider,
                                             Provider gnpMediaProxyProvider, Provider notificationChannelHelperProvider,
                                             Provider clearcutLoggerProvider, Provider executorProvider,
                                             Provider clockProvider) {
        this.contextProvider = contextProvider;
        this.gnpConfigProvider = gnpConfigProvider;
        this.chimeImageProcessorProvider = chimeImageProcessorProvider;
        this.pendingIntentHelperProvider = pendingIntentHelperProvider;
        this.gnpMediaProxyProvider = gnpMediaProxyProvider;
        this.notificationChannelHelperProvider = notificationChannelHelperProvider;
        this.clearcutLoggerProvider = clearcutLoggerProvider;
        this.lightweightExecutorProvider = executorProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // The context provider is cast to the concrete Hilt context factory rather than called
        // through the Provider interface, so any other provider implementation here throws
        // ClassCastException.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        GnpConfig config = (GnpConfig) this.gnpConfigProvider.get();
        ChimeImageProcessor imageProcessor = (ChimeImageProcessor) this.chimeImageProcessorProvider.get();
        PendingIntentHelper pendingIntentHelper = (PendingIntentHelper) this.pendingIntentHelperProvider.get();
        // DoubleCheck.lazy defers the media proxy lookup until first use and then returns that
        // same instance on later calls.
        Lazy gnpMediaProxy = DoubleCheck.lazy(this.gnpMediaProxyProvider);
        NotificationChannelHelper channelHelper =
                (NotificationChannelHelper) this.notificationChannelHelperProvider.get();
        ChimeClearcutLogger logger = (ChimeClearcutLogger) this.clearcutLoggerProvider.get();
        // The clock is resolved but not passed to the constructor.
        SystemClockImpl clock = (SystemClockImpl) this.clockProvider.get();
        return new NotificationBuilderHelper(
                context,
                config,
                imageProcessor,
                pendingIntentHelper,
                gnpMediaProxy,
                channelHelper,
                logger,
                this.lightweightExecutorProvider
        );
    }
}

/*
 * A Dagger factory that builds a new NSGcmClient on every get() call. It pulls one fresh value
 * from each of its seven providers per build.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.content.Context;

import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are raw types, so get() casts each value. A provider wired to the wrong type fails
 * with a ClassCastException at get() time, not at construction.
 */
public final class NSGcmClient_Factory implements Factory<NSGcmClient> {
    private final Provider contextProvider;
    private final Provider nsClientProvider;
    private final Provider prefsProvider;
    private final Provider experimentsUtilProvider;
    private final Provider serverUrisProvider;
    private final Provider notificationChannelsProvider;
    private final Provider resourceConfigUtilProvider;

    @Override
    public final NSGcmClient get() {
        // The argument order must match the NSGcmClient constructor. Each provider's get() runs
        // once per call, so the client receives whatever scope the providers give.
        return new NSGcmClient((Context) this.contextProvider.get(), (NSClient) this.nsClientProvider.get(),
            (Preferences) this.prefsProvider.get(), (ExperimentsUtil) this.experimentsUtilProvider.get(),
            (ServerUris) this.serverUrisProvider.get(),
            (NotificationChannels) this.notificationChannelsProvider.get(),
            (ResourceConfigUtil) this.resourceConfigUtilProvider.get());
    }

    /**
     * This only stores the providers, and nothing is resolved until get(). The parameter order is
     * the order Dagger passes them in.
     */
    public NSGcmClient_Factory(Provider contextProvider, Provider nsClientProvider, Provider prefsProvider,
            Provider experimentsUtilProvider, Provider serverUrisProvider,
            Provider notificationChannelsProvider, Provider resourceConfigUtilProvider) {
        this.contextProvider = contextProvider;
        this.nsClientProvider = nsClientProvider;
        this.prefsProvider = prefsProvider;
        this.experimentsUtilProvider = experimentsUtilProvider;
        this.serverUrisProvider = serverUrisProvider;
        this.notificationChannelsProvider = notificationChannelsProvider;
        this.resourceConfigUtilProvider = resourceConfigUtilProvider;
    }
}

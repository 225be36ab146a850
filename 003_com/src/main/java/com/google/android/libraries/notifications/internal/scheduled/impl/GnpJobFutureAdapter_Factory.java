/*
 * Builds a GnpJobFutureAdapter for dependency injection, taking its lightweight scope from the
 * provider that was passed in when the factory was created.
 */
package com.google.android.libraries.notifications.internal.scheduled.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GnpJobFutureAdapter_Factory implements Factory {
    private final Provider lightweightScopeProvider;

    public final Object get() {
        // The cast requires the stored provider to be a
        // GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory; any other Provider causes a
        // ClassCastException here.
        return new GnpJobFutureAdapter(((GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory) this.lightweightScopeProvider).get());
    }

    public GnpJobFutureAdapter_Factory(Provider provider) {
        this.lightweightScopeProvider = provider;
    }
}

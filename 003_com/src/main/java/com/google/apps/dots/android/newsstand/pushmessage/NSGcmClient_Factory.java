package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.http.NSClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new NSGcmClient from the current provider values, so
 * nothing is cached here. Any scoping comes from the providers, not this class.
 */
public final class NSGcmClient_Factory implements Factory<NSGcmClient> {
    private final Provider<NSClient> nsClientProvider;
    private final Provider<Preferences> prefsProvider;
    private final Provider<ExperimentsUtil> experimentsUtilProvider;

    @Override
    public final NSGcmClient get() {
        return new NSGcmClient((NSClient) this.nsClientProvider.get(), (Preferences) this.prefsProvider.get(), (ExperimentsUtil) this.experimentsUtilProvider.get());
    }

    public NSGcmClient_Factory(Provider<NSClient> nsClientProvider, Provider<Preferences> prefsProvider, Provider<ExperimentsUtil> experimentsUtilProvider) {
        this.nsClientProvider = nsClientProvider;
        this.prefsProvider = prefsProvider;
        this.experimentsUtilProvider = experimentsUtilProvider;
    }
}

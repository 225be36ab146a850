/*
 * A Dagger factory that builds a new NSGcmInteractor from an NSGcmClient provider and a
 * Preferences provider on each get() call.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NSGcmInteractor_Factory implements Factory<NSGcmInteractor> {
    private final Provider<NSGcmClient> nsGcmClientProvider;
    private final Provider<Preferences> prefsProvider;

    @Override
    public final NSGcmInteractor get() {
        // Both providers are resolved on every call, so each interactor gets its own lookups.
        return new NSGcmInteractor((NSGcmClient) this.nsGcmClientProvider.get(), (Preferences) this.prefsProvider.get());
    }

    public NSGcmInteractor_Factory(Provider<NSGcmClient> nsGcmClientProvider, Provider<Preferences> prefsProvider) {
        this.nsGcmClientProvider = nsGcmClientProvider;
        this.prefsProvider = prefsProvider;
    }
}

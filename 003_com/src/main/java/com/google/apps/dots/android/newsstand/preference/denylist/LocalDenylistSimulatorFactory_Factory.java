/*
 * Dagger factory that keeps three providers and, on each get, builds a new
 * LocalDenylistSimulatorFactory from them.
 */
package com.google.apps.dots.android.newsstand.preference.denylist;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalDenylistSimulatorFactory_Factory implements Factory {
    private final Provider denylistStateProvider;
    private final Provider eventNotifierProvider;
    private final Provider prefsProvider;

    public LocalDenylistSimulatorFactory_Factory(Provider prefsProvider, Provider eventNotifierProvider, Provider denylistStateProvider) {
        this.prefsProvider = prefsProvider;
        this.eventNotifierProvider = eventNotifierProvider;
        this.denylistStateProvider = denylistStateProvider;
    }

    @Override
    public final Object get() {
        // Passes the providers themselves, in the constructor's order (prefs, notifier, state), so
        // nothing is resolved here and each call returns a new instance.
        return new LocalDenylistSimulatorFactory(this.prefsProvider, this.eventNotifierProvider, this.denylistStateProvider);
    }
}

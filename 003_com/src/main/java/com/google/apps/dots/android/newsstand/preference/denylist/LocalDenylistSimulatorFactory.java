/*
 * Holds the prefs, event-notifier and denylist-state providers; the getClass() calls throw
 * NullPointerException for a null prefs or denylist-state provider, while the notifier provider is
 * stored unchecked.
 */
package com.google.apps.dots.android.newsstand.preference.denylist;

import javax.inject.Provider;

public final class LocalDenylistSimulatorFactory {
    public final Provider denylistStateProvider;
    public final Provider eventNotifierProvider;
    public final Provider prefsProvider;

    public LocalDenylistSimulatorFactory(Provider prefsProvider, Provider eventNotifierProvider, Provider denylistStateProvider) {
        prefsProvider.getClass();
        this.prefsProvider = prefsProvider;
        this.eventNotifierProvider = eventNotifierProvider;
        denylistStateProvider.getClass();
        this.denylistStateProvider = denylistStateProvider;
    }
}

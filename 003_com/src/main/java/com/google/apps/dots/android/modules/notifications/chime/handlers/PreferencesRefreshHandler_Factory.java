/*
 * Supplies PreferencesRefreshHandler instances to the injection graph, resolving the push-message
 * action director shim, preferences and client metrics from stored providers each time get is
 * called.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreferencesRefreshHandler_Factory implements Factory {
    private final Provider pushMessageActionDirectorProvider;
    private final Provider preferencesProvider;
    private final Provider clientStreamzProvider;

    public PreferencesRefreshHandler_Factory(Provider pushMessageActionDirectorProvider, Provider preferencesProvider, Provider clientStreamzProvider) {
        this.pushMessageActionDirectorProvider = pushMessageActionDirectorProvider;
        this.preferencesProvider = preferencesProvider;
        this.clientStreamzProvider = clientStreamzProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new handler and calls all three providers again; unlike the selector
        // factory, nothing is wrapped in Lazy, so every dependency is fetched eagerly.
        return new PreferencesRefreshHandler((PushMessageActionDirectorShim) this.pushMessageActionDirectorProvider.get(), (Preferences) this.preferencesProvider.get(), (ClientStreamz) this.clientStreamzProvider.get());
    }
}

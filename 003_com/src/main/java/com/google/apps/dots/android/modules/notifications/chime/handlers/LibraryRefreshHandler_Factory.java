/*
 * Supplies LibraryRefreshHandler instances to the injection graph. Each get call pulls a value
 * from each of the four stored providers, casts it to its concrete type and passes it straight
 * into the handler's constructor; nothing is cached here.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import android.content.Context;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.sync.SyncerIntentBuilderBridge$Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LibraryRefreshHandler_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider syncerIntentBuilderFactoryProvider;
    private final Provider preferencesProvider;
    private final Provider clientStreamzProvider;

    /**
     * The syncer intent factory provider comes first and the context provider second, the reverse
     * of the field order, so callers must follow this parameter order.
     */
    public LibraryRefreshHandler_Factory(Provider syncerIntentBuilderFactoryProvider, Provider contextProvider, Provider preferencesProvider, Provider clientStreamzProvider) {
        this.syncerIntentBuilderFactoryProvider = syncerIntentBuilderFactoryProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.clientStreamzProvider = clientStreamzProvider;
    }

    @Override
    public final Object get() {
        // The providers are raw, so these casts are unchecked; a provider bound to the wrong type
        // fails here with ClassCastException rather than at compile time.
        return new LibraryRefreshHandler((SyncerIntentBuilderBridge$Factory) this.syncerIntentBuilderFactoryProvider.get(), (Context) this.contextProvider.get(), (Preferences) this.preferencesProvider.get(), (ClientStreamz) this.clientStreamzProvider.get());
    }
}

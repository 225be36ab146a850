/*
 * Dagger factory that builds a new ObscuraUtil on every get call. It reads and casts the NSClient
 * and Preferences providers first, then constructs ObscuraUtil with no arguments.
 */
package com.google.apps.dots.android.modules.debug.obscura;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.http.NSClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObscuraUtil_Factory implements Factory {
    private final Provider nsClientProvider;
    private final Provider prefsProvider;

    public ObscuraUtil_Factory(Provider nsClientProvider, Provider prefsProvider) {
        this.nsClientProvider = nsClientProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public final Object get() {
        // Each provider's get runs on every call, so a binding of the wrong type fails here with
        // ClassCastException.
        NSClient nsClient = (NSClient) this.nsClientProvider.get();
        Preferences prefsProvider = (Preferences) this.prefsProvider.get();
        return new ObscuraUtil();
    }
}

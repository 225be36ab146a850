/*
 * Dagger factory that builds a ClientTimeUtil from a clock wrapper and preferences, each taken
 * from its provider.
 */
package com.google.apps.dots.android.modules.system;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientTimeUtil_Factory implements Factory {
    private final Provider clockProvider;
    private final Provider prefsProvider;

    public ClientTimeUtil_Factory(Provider clockProvider, Provider prefsProvider) {
        this.clockProvider = clockProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public final Object get() {
        // Each get builds a new instance and fetches both dependencies again. The casts fail at
        // run time if a provider supplies another type.
        return new ClientTimeUtil((AndroidWrappers$SystemClockWrapper) this.clockProvider.get(), (Preferences) this.prefsProvider.get());
    }
}

/*
 * Dagger factory that passes its two providers unchanged into a new
 * GnpChimeThreadStorageImplFactory.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpChimeThreadStorageImplFactory_Factory implements Factory {
    private final Provider backgroundContextProvider;
    private final Provider clockProvider;

    public GnpChimeThreadStorageImplFactory_Factory(Provider backgroundContextProvider, Provider clockProvider) {
        this.backgroundContextProvider = backgroundContextProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final GnpChimeThreadStorageImplFactory get() {
        // Each call returns a new instance; the providers are passed without being called, so
        // nothing is resolved until the instance reads them.
        return new GnpChimeThreadStorageImplFactory(this.backgroundContextProvider, this.clockProvider);
    }
}

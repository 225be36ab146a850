/*
 * Holds the providers a per-account thread storage needs; the lambda in GnpStorageModule reads
 * both fields directly.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import javax.inject.Provider;

public final class GnpChimeThreadStorageImplFactory {
    public final Provider backgroundContextProvider;
    public final Provider clockProvider;

    public GnpChimeThreadStorageImplFactory(Provider backgroundContextProvider, Provider clockProvider) {
        this.backgroundContextProvider = backgroundContextProvider;
        // getClass throws NullPointerException if the clock provider is null.
        clockProvider.getClass();
        this.clockProvider = clockProvider;
    }
}

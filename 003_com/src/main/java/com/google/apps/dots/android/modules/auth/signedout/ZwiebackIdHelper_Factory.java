/*
 * Dagger factory that builds a new ZwiebackIdHelper from the provided application Context each
 * time get is called.
 */
package com.google.apps.dots.android.modules.auth.signedout;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZwiebackIdHelper_Factory implements Factory {
    private final Provider appContextProvider;

    public ZwiebackIdHelper_Factory(Provider appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public final Object get() {
        return new ZwiebackIdHelper((Context) this.appContextProvider.get());
    }
}

/*
 * Dagger factory that builds a new Contract on each get() call from the NSContentUris supplied by
 * its provider.
 */
package com.google.apps.dots.android.modules.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Contract_Factory implements Factory {
    private final Provider contentUrisProvider;

    public Contract_Factory(Provider provider) {
        this.contentUrisProvider = provider;
    }

    @Override
    public final Object get() {
        return new Contract((NSContentUris) this.contentUrisProvider.get());
    }
}

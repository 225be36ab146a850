/*
 * Dagger factory that wraps whatever PrefStore its provider returns in a new PrefStoreWrapper on
 * every get(), with no caching here.
 */
package com.google.apps.dots.android.modules.preferences.prefstore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrefStoreWrapper_Factory implements Factory {
    private final Provider prefStoreProvider;

    public PrefStoreWrapper_Factory(Provider prefStoreProvider) {
        this.prefStoreProvider = prefStoreProvider;
    }

    @Override
    public final PrefStoreWrapper get() {
        PrefStore prefStore = (PrefStore) this.prefStoreProvider.get();
        return new PrefStoreWrapper(prefStore);
    }
}

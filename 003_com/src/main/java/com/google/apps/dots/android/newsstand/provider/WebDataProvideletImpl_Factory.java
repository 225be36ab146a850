/*
 * Dagger factory that builds a WebDataProvideletImpl from the two injected providers.
 */
package com.google.apps.dots.android.newsstand.provider;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.cache.PostStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebDataProvideletImpl_Factory implements Factory {
    private final Provider nsStoreProvider;
    private final Provider postStoreProvider;

    public WebDataProvideletImpl_Factory(Provider nsStoreProvider, Provider postStoreProvider) {
        this.nsStoreProvider = nsStoreProvider;
        this.postStoreProvider = postStoreProvider;
    }

    /**
     * Each get() asks both providers again and returns a new instance; the casts fail at runtime
     * if a provider yields another type.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        return new WebDataProvideletImpl((NSStore) this.nsStoreProvider.get(), (PostStore) this.postStoreProvider.get());
    }
}

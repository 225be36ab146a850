/*
 * Dagger factory that builds a new NotificationPrefetchAmpUrlStore on each get, passing the
 * AmpHtmlStore from the first provider and the ProtoStore from the second.
 */
package com.google.apps.dots.android.modules.amp.store;

import com.google.apps.dots.android.modules.store.protostore.ProtoStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPrefetchAmpUrlStore_Factory implements Factory {
    private final Provider ampHtmlStoreProvider;
    private final Provider protoStoreProvider;

    public NotificationPrefetchAmpUrlStore_Factory(Provider provider, Provider provider2) {
        this.ampHtmlStoreProvider = provider;
        this.protoStoreProvider = provider2;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new NotificationPrefetchAmpUrlStore((AmpHtmlStore) this.ampHtmlStoreProvider.get(), (ProtoStore) this.protoStoreProvider.get());
    }
}

/*
 * Dagger factory that builds a new NotificationsCountDataStoreFactory on each get, from the
 * store-factory provider and the application context.
 */
package com.google.android.libraries.notifications.internal.notificationscount.impl;

import android.content.Context;

import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsCountDataStoreFactory_Factory implements Factory {
    private final Provider gnpProtoDataStoreFactoryProvider;
    private final Provider contextProvider;

    public NotificationsCountDataStoreFactory_Factory(Provider gnpProtoDataStoreFactoryProvider, Provider contextProvider) {
        this.gnpProtoDataStoreFactoryProvider = gnpProtoDataStoreFactoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final NotificationsCountDataStoreFactory get() {
        // The context provider is cast to the Hilt application-context factory, so get throws
        // ClassCastException if any other Provider was wired in.
        return new NotificationsCountDataStoreFactory((ProtoDataStoreFactory) this.gnpProtoDataStoreFactoryProvider.get(), ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get());
    }
}

/*
 * Dagger factory that assembles NotificationsCountManagerImpl from a data store factory, a
 * listening executor and an optional listener, building a new manager on each get.
 */
package com.google.android.libraries.notifications.internal.notificationscount.impl;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class NotificationsCountManagerImpl_Factory implements Factory {
    private final Provider dataStoreFactoryProvider;
    private final Provider executorProvider;
    private final Provider notificationsCountListenerProvider;

    public NotificationsCountManagerImpl_Factory(Provider dataStoreFactoryProvider, Provider executorProvider, Provider notificationsCountListenerProvider) {
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
        this.executorProvider = executorProvider;
        this.notificationsCountListenerProvider = notificationsCountListenerProvider;
    }

    @Override
    public final NotificationsCountManagerImpl get() {
        // The first provider must be a NotificationsCountDataStoreFactory_Factory, and the third
        // an InstanceFactory whose stored instance is read directly without calling get. As a
        // result, every manager receives the same Optional object, while the data store factory
        // and the executor are fetched anew on each call.
        return new NotificationsCountManagerImpl(((NotificationsCountDataStoreFactory_Factory) this.dataStoreFactoryProvider).get(), (ListeningExecutorService) this.executorProvider.get(), (Optional) ((InstanceFactory) this.notificationsCountListenerProvider).instance);
    }
}

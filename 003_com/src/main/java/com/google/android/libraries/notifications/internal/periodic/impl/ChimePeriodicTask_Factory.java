package com.google.android.libraries.notifications.internal.periodic.impl;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStorageDirectAccessImpl;
import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Set;

/**
 * Dagger factory that builds ChimePeriodicTask from account storage, direct thread storage access,
 * two per-account storage providers, a Clearcut logger and a set of plugins. Each get creates a
 * new task and reads its dependencies from the providers at that moment.
 */
public final class ChimePeriodicTask_Factory implements Factory {
    private final Provider chimeThreadStateStorageProvider;
    private final Provider chimeThreadStorageDirectAccessProvider;
    private final Provider clearcutLoggerProvider;
    private final Provider gnpAccountStorageProvider;
    private final Provider gnpChimeThreadStorageProvider;
    private final Provider pluginsProvider;

    /**
     * Callers must pass the providers in this parameter order, which differs from the order in
     * which the fields are declared.
     */
    public ChimePeriodicTask_Factory(Provider gnpAccountStorageProvider, Provider chimeThreadStorageDirectAccessProvider, Provider chimeThreadStateStorageProvider, Provider gnpChimeThreadStorageProvider, Provider clearcutLoggerProvider, Provider pluginsProvider) {
        this.gnpAccountStorageProvider = gnpAccountStorageProvider;
        this.chimeThreadStorageDirectAccessProvider = chimeThreadStorageDirectAccessProvider;
        this.chimeThreadStateStorageProvider = chimeThreadStateStorageProvider;
        this.gnpChimeThreadStorageProvider = gnpChimeThreadStorageProvider;
        this.clearcutLoggerProvider = clearcutLoggerProvider;
        this.pluginsProvider = pluginsProvider;
    }

    @Override
    public final Object get() {
        // The account-storage provider must be the FCM account storage factory from
        // GnpStorageModule; any other Provider makes this cast throw ClassCastException.
        GnpAccountStorage gnpAccountStorage = ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory) this.gnpAccountStorageProvider).get();
        Provider provider = this.chimeThreadStorageDirectAccessProvider;
        // The plugins provider must be an InstanceFactory, and its stored set is passed without
        // calling get, so every task shares the same Set instance. The other values are cast
        // unchecked, so a mismatched binding fails here at get time.
        return new ChimePeriodicTask(gnpAccountStorage, (ChimeThreadStorageDirectAccessImpl) provider.get(), (PerGnpAccountProvider) this.chimeThreadStateStorageProvider.get(), (PerGnpAccountProvider) this.gnpChimeThreadStorageProvider.get(), (ChimeClearcutLogger) this.clearcutLoggerProvider.get(), (Set) ((InstanceFactory) this.pluginsProvider).instance);
    }
}

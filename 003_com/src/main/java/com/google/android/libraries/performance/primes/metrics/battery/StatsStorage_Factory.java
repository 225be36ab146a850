/*
 * Dagger factory that builds a new StatsStorage on each get(). It expects its provider to be a
 * PersistentStorage_Factory, and passes the storage that provider returns into the constructor.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import com.google.android.libraries.performance.primes.persistent.PersistentStorage_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatsStorage_Factory implements Factory {
    private final Provider storageProvider;

    public StatsStorage_Factory(Provider storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public final StatsStorage get() {
        return new StatsStorage(((PersistentStorage_Factory) this.storageProvider).get());
    }
}

package com.google.android.libraries.performance.primes.metrics.battery;

import com.google.android.libraries.performance.primes.persistent.PersistentStorage;

/** Keeps the last battery stats snapshot in persistent storage, to diff the next one against. */
public final class StatsStorage {
    public final PersistentStorage storage;

    public StatsStorage(PersistentStorage storage) {
        this.storage = storage;
    }
}

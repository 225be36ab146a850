/*
 * Drops the store's cached data and sets its hasReceivedSignal flag, both inside one synchronized
 * block on the store's lock, so code holding that lock sees the two changes together.
 */
package com.google.android.libraries.storage.protostore;

public final class ClearCacheRunnable implements Runnable {
    public final SignallingProtoDataStore store;

    public ClearCacheRunnable(SignallingProtoDataStore store) {
        this.store = store;
    }

    @Override
    public final void run() {
        SignallingProtoDataStore signallingProtoDataStore = this.store;
        Object lock = signallingProtoDataStore.lock;
        synchronized (lock) {
            signallingProtoDataStore.cachedData = null;
            signallingProtoDataStore.hasReceivedSignal = true;
        }
    }
}

/*
 * Binder callback that stores the service's trigger URI list in a shared AtomicReference and wakes
 * every thread waiting on it.
 */
package com.google.android.gms.measurement.internal;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class TriggerUrisCallback extends ITriggerUrisCallback.Stub {
    final AtomicReference result;

    public TriggerUrisCallback(AtomicReference triggerUris) {
        this.result = triggerUris;
    }

    @Override
    public final void onGetTriggerUris(List triggerUris) {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            // The value is set before notifyAll under the same lock, so woken waiters see the new
            // list, which may be null.
            atomicReference.set(triggerUris);
            atomicReference.notifyAll();
        }
    }
}

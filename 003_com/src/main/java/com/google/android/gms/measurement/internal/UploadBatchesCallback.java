/*
 * Binder callback that completes a GetUploadBatchesTask request by storing the returned batches in
 * the shared reference and waking all waiters.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

final class UploadBatchesCallback extends IUploadBatchesCallback.Stub {
    final AtomicReference result;
    final ServiceClient client;

    public UploadBatchesCallback(ServiceClient client, AtomicReference reference) {
        this.result = reference;
        this.client = client;
    }

    @Override
    public final void onGetUploadBatches(UploadBatchesParcel batches) {
        AtomicReference reference = this.result;
        synchronized (reference) {
            // The batches parcel and its list must be non-null, because the size is read before
            // the result is stored.
            this.client.getMonitor().verbose.log("[sgtm] Got upload batches from service. count", Integer.valueOf(batches.batches.size()));
            reference.set(batches);
            reference.notifyAll();
        }
    }
}

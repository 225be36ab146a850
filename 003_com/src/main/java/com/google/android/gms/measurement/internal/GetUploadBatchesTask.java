/*
 * Asks the connected service for upload batches that match the given criteria. The batches come
 * back asynchronously through an UploadBatchesCallback that shares the same AtomicReference. On
 * success this task does not notify; the callback sets the result and calls notifyAll. Only the
 * RemoteException path wakes waiters here, and it leaves the reference unchanged.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class GetUploadBatchesTask implements Runnable {
    public final ServiceClient client;
    public final AtomicReference result;
    public final AppMetadata appMetadata;
    public final UploadBatchesCriteria criteria;

    public GetUploadBatchesTask(ServiceClient client, AtomicReference upl, AppMetadata appMetadata, UploadBatchesCriteria uploadBatchesCriteria) {
        this.client = client;
        this.result = upl;
        this.appMetadata = appMetadata;
        this.criteria = uploadBatchesCriteria;
    }

    @Override
    public final void run() {
        ServiceClient client = this.client;
        AtomicReference upl = this.result;
        AppMetadata appMetadata = this.appMetadata;
        UploadBatchesCriteria criteria = this.criteria;
        synchronized (upl) {
            try {
                IMeasurementService service = client.service;
                if (service == null) {
                    // Nothing calls notify on this path, so no thread waiting on the reference is
                    // woken by this task.
                    client.getMonitor().error.log("[sgtm] Failed to get upload batches; not connected to service");
                } else {
                    service.getUploadBatches(appMetadata, criteria, new UploadBatchesCallback(client, upl));
                    client.recordServiceInteraction();
                }
            } catch (RemoteException e) {
                client.getMonitor().error.log("[sgtm] Failed to get upload batches; remote exception", e);
                // Runs while the monitor is still held, as notifyAll requires.
                upl.notifyAll();
            }
        }
    }
}

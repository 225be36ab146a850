/*
 * Runnable that reads the app metadata from the scion's ServiceClient and queues a
 * ServiceClient$17 task carrying that metadata and the bundle receiver, to run once the client is
 * connected. The worker-thread and initialization checks run before the metadata is read.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

final class AppMetadataReceiverTask
        implements Runnable {
    final IBundleReceiver receiver;
    final AppMeasurementDynamiteService measurementService;

    public AppMetadataReceiverTask(AppMeasurementDynamiteService measurementService, IBundleReceiver receiver) {
        this.receiver = receiver;
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        ServiceClient api = this.measurementService.scion.getServiceClient();
        api.checkOnWorkerThread();
        api.checkInitialized();
        AppMetadata appMetadata = api.getAppMetadata(false);
        api.runOnWorkerWhenConnected(new ServiceClient$17(api, appMetadata, this.receiver));
    }
}

/*
 * Runnable that looks up conditional properties for a caller. It checks the worker thread and
 * initialization on the scion's ServiceClient, reads the app metadata, then queues a
 * ServiceClient$8 task with the origin, the property name prefix, that metadata and the receiver.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

final class ConditionalPropertiesTask implements Runnable {
    final IBundleReceiver receiver;
    final String origin;
    final String propertyNamePrefix;
    final AppMeasurementDynamiteService measurementService;

    public ConditionalPropertiesTask(AppMeasurementDynamiteService measurementService, IBundleReceiver receiver, String origin, String propertyNamePrefix) {
        this.receiver = receiver;
        this.origin = origin;
        this.propertyNamePrefix = propertyNamePrefix;
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        ServiceClient api = this.measurementService.scion.getServiceClient();
        api.checkOnWorkerThread();
        api.checkInitialized();
        AppMetadata appMetadata = api.getAppMetadata(false);
        // The metadata is read now, on this thread, while the query itself runs only after the
        // client connects.
        api.runOnWorkerWhenConnected(new ServiceClient$8(api, this.origin, this.propertyNamePrefix, appMetadata, this.receiver));
    }
}

/*
 * Runnable that fetches user properties for a caller. It checks the worker thread and
 * initialization on the scion's ServiceClient, reads the app metadata, then queues a
 * ServiceClient$10 task with the origin, the property name prefix, that metadata, the getInternal
 * flag and the receiver, to run once the client is connected.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

final class UserPropertiesTask
        implements Runnable {
    final IBundleReceiver receiver;
    final String origin;
    final String propertyNamePrefix;
    final boolean getInternal;
    final AppMeasurementDynamiteService measurementService;

    public UserPropertiesTask(AppMeasurementDynamiteService measurementService, IBundleReceiver receiver, String origin, String propertyNamePrefix, boolean getInternal) {
        this.receiver = receiver;
        this.origin = origin;
        this.propertyNamePrefix = propertyNamePrefix;
        this.getInternal = getInternal;
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        ServiceClient api = this.measurementService.scion.getServiceClient();
        api.checkOnWorkerThread();
        api.checkInitialized();
        AppMetadata appMetadata = api.getAppMetadata(false);
        api.runOnWorkerWhenConnected(new ServiceClient$10(api, this.origin, this.propertyNamePrefix, appMetadata, this.getInternal, this.receiver));
    }
}

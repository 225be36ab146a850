package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

/**
 * Passes the app metadata to the connected service's setMeasurementEnabled call. A disconnected
 * service logs an error and drops the call. A RemoteException is logged, and the interaction is
 * recorded only on success.
 */
final class SetMeasurementEnabledTask implements Runnable {
    final AppMetadata appMetadata;
    final ServiceClient client;

    public SetMeasurementEnabledTask(ServiceClient client, AppMetadata appMetadata) {
        this.appMetadata = appMetadata;
        this.client = client;
    }

    @Override
    public final void run() {
        AppMetadata appMetadata = this.appMetadata;
        ServiceClient client = this.client;
        IMeasurementService service = client.service;
        if (service == null) {
            client.getMonitor().error.log("Failed to send measurementEnabled to service");
            return;
        }
        try {
            service.setMeasurementEnabled(appMetadata);
            client.recordServiceInteraction();
        } catch (RemoteException e) {
            client.getMonitor().error.log("Failed to send measurementEnabled to the service", e);
        }
    }
}

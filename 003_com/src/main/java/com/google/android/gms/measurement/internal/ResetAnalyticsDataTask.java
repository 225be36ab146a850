/*
 * Asks the connected service to reset analytics data for the app described by the metadata. When
 * the service is disconnected, it only logs an error and returns.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

final class ResetAnalyticsDataTask implements Runnable {
    final AppMetadata appMetadata;
    final ServiceClient client;

    public ResetAnalyticsDataTask(ServiceClient client, AppMetadata appMetadata) {
        this.appMetadata = appMetadata;
        this.client = client;
    }

    @Override
    public final void run() {
        AppMetadata appMetadata = this.appMetadata;
        ServiceClient client = this.client;
        IMeasurementService service = client.service;
        if (service == null) {
            client.getMonitor().error.log("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            service.resetAnalyticsData(appMetadata);
        } catch (RemoteException e) {
            client.getMonitor().error.log("Failed to reset data on the service: remote exception", e);
        }
        // This line sits outside the try, so it runs after success and after a caught
        // RemoteException, but not after the early disconnected return.
        client.recordServiceInteraction();
    }
}

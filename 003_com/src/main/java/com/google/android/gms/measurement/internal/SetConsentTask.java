/*
 * Passes the app metadata to the connected service's setConsent call. A disconnected service logs
 * an error and drops the call. A RemoteException is logged, and the interaction is recorded only
 * on success.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

final class SetConsentTask implements Runnable {
    final AppMetadata appMetadata;
    final ServiceClient client;

    public SetConsentTask(ServiceClient client, AppMetadata appMetadata) {
        this.appMetadata = appMetadata;
        this.client = client;
    }

    @Override
    public final void run() {
        AppMetadata appMetadata = this.appMetadata;
        ServiceClient client = this.client;
        IMeasurementService service = client.service;
        if (service == null) {
            client.getMonitor().error.log("Failed to send consent settings to service");
            return;
        }
        try {
            service.setConsent(appMetadata);
            client.recordServiceInteraction();
        } catch (RemoteException e) {
            client.getMonitor().error.log("Failed to send consent settings to the service", e);
        }
    }
}

/*
 * Tells the connected service that the app went to the background. A disconnected service is
 * logged at warn level rather than error, and the call is dropped. The interaction is recorded
 * only when the remote call succeeds.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

final class SendAppBackgroundedTask implements Runnable {
    final AppMetadata appMetadata;
    final ServiceClient client;

    public SendAppBackgroundedTask(ServiceClient client, AppMetadata appMetadata) {
        this.appMetadata = appMetadata;
        this.client = client;
    }

    @Override
    public final void run() {
        AppMetadata appMetadata = this.appMetadata;
        ServiceClient client = this.client;
        IMeasurementService service = client.service;
        if (service == null) {
            client.getMonitor().warn.log("Failed to send app backgrounded");
            return;
        }
        try {
            service.appBackgrounded(appMetadata);
            client.recordServiceInteraction();
        } catch (RemoteException e) {
            client.getMonitor().error.log("Failed to send app backgrounded to the service", e);
        }
    }
}

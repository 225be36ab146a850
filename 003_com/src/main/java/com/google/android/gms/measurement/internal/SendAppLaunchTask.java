/*
 * Reports an app launch to the connected service, then flushes pending parcels through
 * sendParcelsToService. With the enableServiceRequestOrderingFix flag on, parcels are also flushed
 * before the launch call, so data queued earlier reaches the service first. After the launch, app
 * launch breaks are removed from the local database before the second flush.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

final class SendAppLaunchTask implements Runnable {
    final AppMetadata appMetadata;
    final ServiceClient client;

    public SendAppLaunchTask(ServiceClient client, AppMetadata appMetadata) {
        this.appMetadata = appMetadata;
        this.client = client;
    }

    @Override
    public final void run() {
        AppMetadata appMetadata = this.appMetadata;
        ServiceClient client = this.client;
        IMeasurementService service = client.service;
        if (service == null) {
            client.getMonitor().error.log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            G.Value value = G.enableServiceRequestOrderingFix;
            if (client.getConfig().getFlag(value)) {
                client.sendParcelsToService(service, null, appMetadata);
            }
            service.appLaunch(appMetadata);
            client.getLocalDatabase().removeAppLaunchBreaks();
            client.getConfig().getFlag(value);
            // This flush runs whatever the flag's value, so with the flag on, sendParcelsToService
            // is called twice per launch.
            client.sendParcelsToService(service, null, appMetadata);
            client.recordServiceInteraction();
        } catch (RemoteException e) {
            client.getMonitor().error.log("Failed to send app launch to the service", e);
        }
    }
}
